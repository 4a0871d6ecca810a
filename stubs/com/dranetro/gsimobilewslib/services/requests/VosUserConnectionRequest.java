/* Stand-in for a class of the job site's service-client library, which is not served: only the members this app calls. */
package com.dranetro.gsimobilewslib.services.requests;

/**
 * A request about a user's connection: the user name and the id of what is asked for.
 */
public class VosUserConnectionRequest {

    private final String userName;
    private final String id;

    public VosUserConnectionRequest(String userName, String id) {
        this.userName = userName;
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public String getId() {
        return id;
    }
}
