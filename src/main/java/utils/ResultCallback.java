/*
 * A request reports either an untyped answer through onSuccess or a text message through onError.
 */
package utils;

/**
 * Handed a request's answer, or the message of its failure.
 */
public interface ResultCallback {

    void onSuccess(Object result);

    void onError(String message);
}
