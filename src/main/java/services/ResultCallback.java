/*
 * Callback for one request: it gets either onResult with the answer or onError with a failure
 * message.
 */
package services;

/**
 * Handed a request's answer, or the message of its failure.
 */
public interface ResultCallback {

    void onResult(Object result);

    void onError(String message);
}
