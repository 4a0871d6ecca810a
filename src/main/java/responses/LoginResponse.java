package responses;

import net.Response;

/**
 * The answer to a sign-in: the signed-in user and the session.
 */
public class LoginResponse extends Response {
}
