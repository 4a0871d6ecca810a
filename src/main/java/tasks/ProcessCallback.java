/*
 * The result arrives as Object, so a receiver casts it to the type the process yields.
 */
package tasks;

/**
 * Told when a process starts and handed its result when it ends.
 */
public interface ProcessCallback {

    void onProcessStarted(String name);

    void onProcessFinished(Object result);
}
