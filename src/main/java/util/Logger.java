/*
 * A shared instance that forwards to android.util.Log. i is an alias of info and trace an alias of
 * verbose, so each pair logs at the same priority with the given tag.
 */
package util;

import android.util.Log;

/**
 * The app's log, written to the Android log.
 */
public final class Logger {

    private static final Logger INSTANCE = new Logger();

    public static Logger getInstance() {
        return INSTANCE;
    }

    public void info(String tag, String message) {
        Log.i(tag, message);
    }

    /** Same as {@link #info}. */
    public void i(String tag, String message) {
        info(tag, message);
    }

    public void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public void verbose(String tag, String message) {
        Log.v(tag, message);
    }

    /** Traces are verbose. */
    public void trace(String tag, String message) {
        verbose(tag, message);
    }
}
