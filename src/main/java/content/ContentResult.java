package content;

import net.Response;

/**
 * A content record.
 */
public class ContentResult extends Response {
}
