/*
 * Keeps at most one pending time-out on the main looper. start calls stop first, so a second start
 * replaces the earlier timer instead of adding a second one. The delay is read from AppSettings at
 * each start. Both methods share the static timeout and lock on the class.
 */
package session;

import android.os.Handler;
import android.os.Looper;

import callback.SessionCallback;

import util.AppSettings;

/**
 * The session timer: start arms it, stop disarms it, and when it runs out the callback's
 * stopSession is called.
 */
public final class SessionManager {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static Runnable timeout;

    private SessionManager() {
    }

    public static synchronized void start(final SessionCallback callback) {
        stop();
        timeout = callback::stopSession;
        HANDLER.postDelayed(timeout, AppSettings.getInstance().getSessionTimeout());
    }

    public static synchronized void stop() {
        if (timeout != null) {
            HANDLER.removeCallbacks(timeout);
            timeout = null;
        }
    }
}
