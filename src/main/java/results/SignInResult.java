package results;

import net.Response;

/**
 * The answer to a sign-in check.
 */
public class SignInResult extends Response {
}
