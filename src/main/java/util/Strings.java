/*
 * Static helpers grouped in nested classes. Texts resolve resource ids through the context, and
 * Preferences always opens the private "app" file and writes with apply. Session stamps its
 * refresh time in that file, and Dialogs builds a MessageDialog. storage.SessionManager and
 * StartupHelper write to this same file, so all their keys share one namespace.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;

import dialog.MessageDialog;

import responses.QuickRegSessionResponse;

/**
 * Texts, stored preferences, the session and message dialogs.
 */
public final class Strings {

    private Strings() {
    }

    public static String getString(Context context, int resId) {
        return context.getString(resId);
    }

    /** The text of a string key (see strings.StringKeys). */
    public static String get(Context context, int key) {
        return getString(context, key);
    }

    /**
     * The signed-in session.
     */
    public static final class Session {

        private Session() {
        }

        /** Marks the session as refreshed now. */
        public static void refresh(Context context) {
            Preferences.putLong(context, "session_refreshed", System.currentTimeMillis());
        }
    }

    /**
     * Values kept in the app's shared preferences.
     */
    public static final class Preferences {

        private Preferences() {
        }

        public static SharedPreferences get(Context context) {
            // Android caches the SharedPreferences object per name, so repeated calls with the
            // same name return the same instance cheaply.
            return context.getSharedPreferences("app", Context.MODE_PRIVATE);
        }

        /**
         * apply changes the in-memory values at once and writes them to disk in the background, so
         * a read right after sees the new value.
         */
        public static void putString(Context context, String key, String value) {
            get(context).edit().putString(key, value).apply();
        }

        public static void putLong(Context context, String key, long value) {
            get(context).edit().putLong(key, value).apply();
        }

        /**
         * The session is stored as text through String.valueOf, so a null session is kept as the
         * string "null"; all three keys go in one edit.
         */
        public static void saveSession(Context context, QuickRegSessionResponse response, long time,
                int type) {
            get(context).edit().putString("session", String.valueOf(response.getSession()))
                    .putLong("session_time", time).putInt("session_type", type).apply();
        }
    }

    /**
     * Message dialogs.
     */
    public static final class Dialogs {

        private Dialogs() {
        }

        public static void showMessage(Context context, String title, String message) {
            new MessageDialog(context, title, message, true, true).show();
        }
    }
}
