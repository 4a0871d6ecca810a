/*
 * Same shape as ProcessCallback but with onProcessStart; the result likewise arrives untyped as
 * Object.
 */
package tasks;

/**
 * Told when a task starts and handed its result when it ends.
 */
public interface TaskListener {

    void onProcessStart(String name);

    void onProcessFinished(Object result);
}
