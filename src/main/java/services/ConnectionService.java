/*
 * Sends one get request for the connections collection with the request's id and user name, and
 * returns the typed answer.
 */
package services;

import java.io.IOException;

import com.dranetro.gsimobilewslib.services.requests.VosUserConnectionRequest;

import results.ServiceResult;

/**
 * Connects the user to what the request names: the connection record at the web service.
 */
public class ConnectionService {

    /** The answer; when the server cannot be reached, an answer with status 0 and the reason. */
    public ServiceResult connect(VosUserConnectionRequest request) {
        try {
            return WebServices.request("get", WebServices.params("collection", "connections", "id", request.getId(),
                    "user", request.getUserName()), ServiceResult.class);
        }
        catch (IOException e) {
            // Network failures and unreadable answers become a ServiceResult with status 0 and the
            // reason as its message, so callers never get null. HTTP error statuses are not
            // exceptions here and arrive as ordinary answers.
            return WebServices.failure(ServiceResult.class, e);
        }
    }
}
