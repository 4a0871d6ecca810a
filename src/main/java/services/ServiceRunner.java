/*
 * Moves blocking calls off the calling thread. Every run overload executes its Call on a shared
 * worker pool and posts the outcome to the main looper. TaskListener and ProcessCallback hear of
 * the start on the caller's thread. Later they always receive a Response in onProcessFinished,
 * which is a failure response when the call threw IOException. The two ResultCallback forms
 * instead get the answer or the exception's message. Calls are neither cancelled nor ordered
 * relative to each other.
 */
package services;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

import android.os.Handler;
import android.os.Looper;


import net.Response;

import tasks.ProcessCallback;
import tasks.TaskListener;

/**
 * Runs requests and tasks on a worker thread and hands each answer to its callback on the main
 * thread: one runner per callback kind.
 */
public final class ServiceRunner {

    /**
     * A cached pool creates threads as needed and reuses idle ones. They are daemon threads, so
     * they never keep the VM alive.
     */
    private static final ExecutorService WORKER = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "service-worker");
        thread.setDaemon(true);
        return thread;
    });
    /**
     * Bound to the main looper, so every callback posted below runs on the main thread whatever
     * thread called run.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** A request that may fail. */
    public interface Call<T> {
        T run() throws IOException;
    }

    private ServiceRunner() {
    }

    /** Runs a task on the worker thread. */
    public static void start(Runnable task) {
        // Nothing is posted back; the task must report its own outcome.
        WORKER.execute(task);
    }

    public static <T extends Response> void run(TaskListener listener, String name, Class<T> type,
            Call<T> call) {
        // Called synchronously before the work is queued, so it runs on the caller's thread, ahead
        // of the finish callback.
        listener.onProcessStart(name);
        finish(type, call, listener::onProcessFinished);
    }

    public static <T extends Response> void run(ProcessCallback callback, String name, Class<T> type,
            Call<T> call) {
        callback.onProcessStarted(name);
        finish(type, call, callback::onProcessFinished);
    }

    public static void run(ResultCallback callback, Call<?> call) {
        // Only IOException reaches onError. Any other exception from the call is thrown on the
        // worker thread, and then neither callback runs.
        deliver(call, callback::onResult, callback::onError);
    }

    public static void run(utils.ResultCallback callback, Call<?> call) {
        // The same as above for utils.ResultCallback, whose onSuccess receives the answer.
        deliver(call, callback::onSuccess, callback::onError);
    }

    private static <T extends Response> void finish(Class<T> type, Call<T> call, Consumer<Object> finished) {
        WORKER.execute(() -> {
            T response = answerOrFailure(type, call);
            // finish never sees null on failure, because answerOrFailure substitutes a typed
            // failure response.
            MAIN.post(() -> finished.accept(response));
        });
    }

    private static void deliver(Call<?> call, Consumer<Object> result, Consumer<String> error) {
        WORKER.execute(() -> {
            try {
                Object answer = call.run();
                MAIN.post(() -> result.accept(answer));
            }
            catch (IOException e) {
                MAIN.post(() -> error.accept(e.getMessage()));
            }
        });
    }

    /**
     * The answer, or for callbacks that have no onError a response of that type with status 0
     * whose message tells the failure.
     */
    private static <T extends Response> T answerOrFailure(Class<T> type, Call<T> call) {
        try {
            return call.run();
        }
        catch (IOException e) {
            // Builds the failure reflectively, so the type needs a no-argument constructor or this
            // throws IllegalStateException on the worker thread.
            return WebServices.failure(type, e);
        }
    }
}
