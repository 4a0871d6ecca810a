package results;

import net.Response;

/**
 * The answer to a form request.
 */
public class FormResult extends Response {
}
