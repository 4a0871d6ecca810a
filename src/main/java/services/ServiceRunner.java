package services;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import android.os.Handler;
import android.os.Looper;


import net.Response;

import responses.HttpResult;

import tasks.ProcessCallback;
import tasks.TaskListener;

/**
 * Runs requests and tasks on a worker thread and hands each answer to its callback on the main
 * thread: one runner per callback kind.
 */
public final class ServiceRunner {

    private static final ExecutorService WORKER = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "service-worker");
        thread.setDaemon(true);
        return thread;
    });
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** A request that may fail. */
    public interface Call<T> {
        T run() throws IOException;
    }

    private ServiceRunner() {
    }

    /** Runs a task on the worker thread. */
    public static void start(Runnable task) {
        WORKER.execute(task);
    }

    public static <T extends Response> void run(TaskListener listener, String name, Class<T> type,
            Call<T> call) {
        listener.onProcessStart(name);
        WORKER.execute(() -> {
            T response = answerOrFailure(type, call);
            MAIN.post(() -> listener.onProcessFinished(response));
        });
    }

    public static <T extends Response> void run(ProcessCallback callback, String name, Class<T> type,
            Call<T> call) {
        callback.onProcessStarted(name);
        WORKER.execute(() -> {
            T response = answerOrFailure(type, call);
            MAIN.post(() -> callback.onProcessFinished(response));
        });
    }

    public static void run(ResultCallback callback, Call<?> call) {
        WORKER.execute(() -> {
            try {
                Object result = call.run();
                MAIN.post(() -> callback.onResult(result));
            }
            catch (IOException e) {
                MAIN.post(() -> callback.onError(e.getMessage()));
            }
        });
    }

    public static void run(utils.ResultCallback callback, Call<?> call) {
        WORKER.execute(() -> {
            try {
                Object result = call.run();
                MAIN.post(() -> callback.onSuccess(result));
            }
            catch (IOException e) {
                MAIN.post(() -> callback.onError(e.getMessage()));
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
            try {
                T response = type.getDeclaredConstructor().newInstance();
                response.setHttpResponse(new HttpResult(0, String.valueOf(e.getMessage())));
                response.setJson(WebServices.params("message", String.valueOf(e.getMessage())));
                return response;
            }
            catch (ReflectiveOperationException e2) {
                throw new IllegalStateException(e2);
            }
        }
    }
}
