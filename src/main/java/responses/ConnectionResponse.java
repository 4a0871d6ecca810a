package responses;

import net.Response;

/**
 * The answer to a connection request.
 */
public class ConnectionResponse extends Response {
}
