/*
 * Both steps write the current time in milliseconds to the app's shared preferences through
 * Strings.Preferences: initialize under "setup_time", and prepare, through
 * Strings.Session.refresh, under "session_refreshed".
 */
package startup;

import android.content.Context;

import util.Strings;

/**
 * The app's start-up work: initialize runs off the UI thread when the launcher starts; prepare
 * runs before the user is told that the app is ready.
 */
public final class StartupHelper {

    private StartupHelper() {
    }

    /** Keeps the time of the setup. */
    public static void initialize(Context context) {
        Strings.Preferences.putLong(context, "setup_time", System.currentTimeMillis());
    }

    /** Refreshes the session. */
    public static void prepare(Context context) {
        Strings.Session.refresh(context);
    }
}
