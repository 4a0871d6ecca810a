package data;

import net.Response;

/**
 * A list of records.
 */
public class ListResult extends Response {
}
