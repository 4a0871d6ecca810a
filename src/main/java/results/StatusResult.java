package results;

import net.Response;

/**
 * A status record.
 */
public class StatusResult extends Response {
}
