package results;

import net.Response;

/**
 * A job's details.
 */
public class JobDetailResult extends Response {
}
