package results;

import net.Response;

/**
 * A user's profile.
 */
public class ProfileResult extends Response {
}
