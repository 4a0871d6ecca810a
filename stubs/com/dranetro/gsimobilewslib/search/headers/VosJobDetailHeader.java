/* Stand-in for a class of the job site's service-client library, which is not served: only the members this app calls. */
package com.dranetro.gsimobilewslib.search.headers;

/**
 * The header of a job: its id and title.
 */
public class VosJobDetailHeader {

    private final String id;
    private final String title;

    public VosJobDetailHeader(String id, String title) {
        this.id = id;
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String toString() {
        return id + " " + title;
    }
}
