package responses;

import net.Response;

/**
 * The user's cover letters.
 */
public class CoverLettersResponse extends Response {
}
