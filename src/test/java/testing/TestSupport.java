/*
 * Helpers shared by the Robolectric tests. serve starts the ServiceStandIn server on a free port
 * and points AppSettings at it. await polls a condition while idling the main looper, and the
 * other helpers read what the UI did: a results fragment's rows, the next started activity, and
 * the showing dialog with its message.
 */
package testing;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import org.robolectric.shadows.ShadowDialog;

import fragments.ResultsFragment;

import standin.ServiceStandIn;

import util.AppSettings;

/**
 * Shared test helper: starts the web-service stand-in on the test's own data, waits for workers
 * while idling the main looper, and reads what dialogs show.
 */
public final class TestSupport {

    private TestSupport() {
    }

    /**
     * Starts the stand-in with the data (single quotes stand for double quotes). Also empties
     * FileProvider's cache of folders, which would keep the files dir of an earlier test.
     */
    public static ServiceStandIn serve(String data) throws IOException {
        try {
            // sCache is a private static field, hence get(null); if it is missing,
            // NoSuchFieldException is a ReflectiveOperationException and fails the test at once.
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        }
        catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // Port 0 lets the system pick a free port, which getPort reads back. Every single quote
        // becomes a double quote, so the data cannot hold a literal apostrophe.
        ServiceStandIn server = ServiceStandIn.start(0, data.replace('\'', '"'));
        // Must follow start, because the port is known only then; the settings object is shared,
        // so each serve replaces the URL of the previous test.
        AppSettings.getInstance().setServiceUrl("http://127.0.0.1:" + server.getPort());
        return server;
    }

    /** Idles the main looper until the condition holds; fails after five seconds. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            // Runs the tasks queued on Robolectric's main looper, so callbacks posted there happen
            // before the condition is read.
            shadowOf(Looper.getMainLooper()).idle();
            // Tested before the deadline, so a condition met on the last pass still succeeds even
            // after five seconds.
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            try {
                // A short pause lets worker threads progress without spinning; an interrupt
                // becomes a test failure.
                Thread.sleep(10);
            }
            catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The rows of the list fragment under that tag, or null when it is not there. */
    public static List<String> rows(FragmentActivity activity, String tag) {
        // Runs pending commits first, so a fragment whose add has not yet run is still found.
        activity.getSupportFragmentManager().executePendingTransactions();
        ResultsFragment fragment = (ResultsFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        return fragment == null ? null : fragment.getRows();
    }

    /** Waits for the activity to start another one and gives that intent. */
    public static Intent awaitStarted(Activity activity) {
        // peek leaves the intent queued; getNextStartedActivity then removes it, so a later call
        // waits for the next start.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The latest dialog shown, while it is showing. */
    public static Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dismissed dialog can still be the latest one, so isShowing filters it out.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** The message of the latest alert dialog shown, or null. */
    public static String dialogText() {
        Dialog dialog = shownDialog();
        // An alert without a message gives the text "null" rather than null; a dialog of another
        // type gives null.
        return dialog instanceof AlertDialog ? String.valueOf(shadowOf((AlertDialog) dialog).getMessage()) : null;
    }
}
