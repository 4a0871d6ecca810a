/*
 * A connection answer with error helpers. The code comes from the JSON or from the HTTP status,
 * and the message from the JSON message field.
 */
package results;

import java.net.HttpURLConnection;

import responses.ConnectionResponse;

/**
 * The answer to a service request: an error code and message when it failed.
 */
public class ServiceResult extends ConnectionResponse {

    /** The answer's error code, else its HTTP error status, else 0. */
    public int getErrorCode() {
        int status = getHttpResponse() == null ? 0 : getHttpResponse().getStatusCode();
        // Status 404 with no errorCode field gives 404, and status 200 gives 0. A
        // WebServices.failure result has status 0, so it gives 0 unless errorCode is set.
        return getJson().optInt("errorCode", status >= HttpURLConnection.HTTP_BAD_REQUEST ? status : 0);
    }

    public String getErrorMessage() {
        return getMessage();
    }
}
