package api;

import net.Response;

/**
 * The answer to an API request on a resume.
 */
public class ApiResult extends Response {
}
