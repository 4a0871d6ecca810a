/* Stand-in for a class of the job site's service-client library, which is not served: only the members this app calls. */
package com.dranetro.gsimobilewslib.resumes.responses;

import net.Response;

/**
 * An employer's details.
 */
public class EmployerInfoResponse extends Response {
}
