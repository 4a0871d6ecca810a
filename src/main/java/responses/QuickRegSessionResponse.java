/*
 * Reads the quick registration fields from the answer's JSON. session and launchMode come back as
 * text, or null when missing. alternate is false when absent.
 */
package responses;

import net.Response;

/**
 * The quick registration session: the session, whether it is the alternate kind, and the launch
 * mode.
 */
public class QuickRegSessionResponse extends Response {

    public String getSession() {
        return get("session");
    }

    public boolean isAlternate() {
        return getJson().optBoolean("alternate");
    }

    public String getLaunchMode() {
        return get("launchMode");
    }
}
