/*
 * Returns the answer's tag field, or null when it is missing or JSON null.
 */
package responses;

import net.Response;

/**
 * A status: its tag.
 */
public class StatusResponse extends Response {

    public String getTag() {
        return get("tag");
    }
}
