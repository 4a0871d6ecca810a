/* Stand-in for a class of the job site's service-client library, which is not served: only the members this app calls. */
package com.dranetro.gsimobilewslib.mobile_apply.requests;

/**
 * A request for a user's resume document by its id.
 */
public class VosResumeDocumentRequest {

    private final String userName;
    private final String documentId;

    public VosResumeDocumentRequest(String userName, String documentId) {
        this.userName = userName;
        this.documentId = documentId;
    }

    public String getUserName() {
        return userName;
    }

    public String getDocumentId() {
        return documentId;
    }
}
