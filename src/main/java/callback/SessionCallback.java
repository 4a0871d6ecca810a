/*
 * Two ways to end a session: a plain stop, or an end with a title and a message.
 */
package callback;

/**
 * Receives the end of a session.
 */
public interface SessionCallback {

    void stopSession();

    void endSession(String strTitle, String strMessage, boolean... booleans);
}
