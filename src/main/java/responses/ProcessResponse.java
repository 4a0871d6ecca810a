package responses;

import net.Response;

/**
 * The answer to a process request.
 */
public class ProcessResponse extends Response {
}
