package connections;

import net.Response;

/**
 * The answer to a user connection request: the places a code can go to.
 */
public class UserConnectionResponse extends Response {
}
