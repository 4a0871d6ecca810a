/*
 * Two user connection lookups, each building a JSON request with WebServices.params and sending it
 * through the shared request helper. A network failure or unreadable answer gives null rather than
 * a failure response, so callers must check for null. HTTP error statuses still come back as
 * filled responses.
 */
package services;

import java.io.IOException;

import org.json.JSONObject;

import com.dranetro.gsimobilewslib.services.requests.VosUserConnectionRequest;

import connections.SosaDetailResponse;
import connections.UserConnectionResponse;

import net.Response;

/**
 * The user connection web services. Each answer is null when the server cannot be reached.
 */
public class VosUserConnectionService {

    /** The SOSA detail whose id the request carries. */
    public SosaDetailResponse requestSosaDetail(VosUserConnectionRequest request) {
        // Sent to the get action with collection sosa and the request's id.
        return request("get", WebServices.params("collection", "sosa", "id", request.getId()),
                SosaDetailResponse.class);
    }

    /** The places a one-time code can go to for the request's user. */
    public UserConnectionResponse requestUserConnection(VosUserConnectionRequest request) {
        // Uses the list action, filtering connections by an owner equal to the request's user
        // name.
        return request("list", WebServices.params("collection", "connections", "owner", request.getUserName()),
                UserConnectionResponse.class);
    }

    private static <T extends Response> T request(String action, JSONObject json, Class<T> type) {
        try {
            return WebServices.request(action, json, type);
        }
        catch (IOException e) {
            // The exception's reason is dropped, so callers see only null.
            return null;
        }
    }
}
