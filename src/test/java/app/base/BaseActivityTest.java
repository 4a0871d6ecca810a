/*
 * Each test gets a fresh StartActivity that Robolectric builds and sets up in the field
 * initializers. The @Before method waits until the start-up progress dialog is hidden, so start-up
 * work doesn't mix with the test. The tests drive the activity's fragment, dialog, trace,
 * lifecycle, session and display helpers, and read results through fragment tags, shadows, the
 * shared preferences and the files dir. AppSettings is static and outlives each test, so the
 * time-out test puts its value back at the end.
 */
package app.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.TestSupport.await;
import static testing.TestSupport.dialogText;
import static testing.TestSupport.shownDialog;

import java.io.File;
import java.nio.file.Files;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import com.dranetro.common.R;
import com.dranetro.common.ui.activities.StartActivity;

import dialog.MessageDialog;
import dialog.ProgressDialog;

import net.Response;

import responses.HttpResult;

import util.AppSettings;
import util.Strings;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    /**
     * JUnit makes a new instance for each test method, so these initializers give every test its
     * own activity, already set up.
     */
    private final ActivityController<StartActivity> controller = Robolectric.buildActivity(StartActivity.class).setup();
    private final StartActivity activity = controller.get();

    /** StartActivity's deferred setup hides its loading progress when it ends. */
    @Before
    public void finishStartUp() {
        // Tests that check for dialogs would otherwise still see the start-up progress dialog.
        await(() -> !activity.progressDialog.isShowing());
    }

    private Fragment added(String tag) {
        // Pending transactions are committed first, so a lookup right after an add, replace or
        // remove sees its effect.
        activity.getSupportFragmentManager().executePendingTransactions();
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void addsReplacesAndRemovesFragments() {
        Fragment first = new Fragment();
        activity.addFragment(R.id.fragment_container, first, "one", true);
        assertSame(first, added("one"));
        assertTrue(activity.hasModule("one"));
        // With the extra true flag the call replaces the container's content: "one" is gone
        // afterwards, while "two" stays.
        activity.addFragment(R.id.fragment_container, new Fragment(), "two", true, true);
        assertNull("replace drops the first", added("one"));
        // addFragmentDirect adds alongside the existing fragment, so "two" and "three" are both
        // found.
        activity.addFragmentDirect(R.id.fragment_container, new Fragment(), "three");
        assertNotNull(added("two"));
        assertNotNull(added("three"));
        // A blank tag adds nothing, so no fragment is found under " ".
        activity.addFragment(R.id.fragment_container, new Fragment(), " ");
        assertNull(added(" "));
        // removeFragment returns false for an unknown tag and true when it removed a fragment.
        assertFalse(activity.removeFragment("none"));
        assertTrue(activity.removeFragment("two"));
        // removeFragments accepts null and blank entries in the array and still removes the named
        // fragments.
        activity.removeFragments(new String[] {"three", null, ""});
        assertNull(added("two"));
        assertNull(added("three"));
        assertFalse(activity.hasModule("three"));
    }

    @Test
    public void hidesFragmentWhileRunning() {
        Fragment fragment = new Fragment();
        activity.addFragmentDirect(R.id.fragment_container, fragment, "one");
        added("one");
        activity.hideFragment("one");
        // This second call runs the pending hide transaction before isHidden is checked.
        added("one");
        assertTrue(fragment.isHidden());
    }

    @Test
    public void showsReusesAndHidesOneProgressDialog() {
        activity.updateProgressUI(true, false, "Loading jobs");
        ProgressDialog dialog = activity.progressDialog;
        assertTrue(dialog.isShowing());
        // A second call while the dialog is showing keeps the same ProgressDialog and only swaps
        // its message.
        activity.updateProgressUI(true, false, "Still loading");
        assertSame(dialog, activity.progressDialog);
        assertEquals("Still loading", shadowOf(dialog).getMessage().toString());
        activity.clearProgressUI();
        assertFalse(dialog.isShowing());
        // onSupportUpdateProgressUI posts its work to the main looper, so each check first idles
        // the looper: 1 shows the dialog again and 0 hides it.
        activity.onSupportUpdateProgressUI(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isShowing());
        activity.onSupportUpdateProgressUI(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void showsErrorAndEndOfSessionDialogs() {
        // Error code 101 shows the text of R.string.code_101; dialogText reads the message of the
        // dialog that is showing.
        activity.showErrorDialog(101);
        assertEquals(activity.getString(R.string.code_101), dialogText());
        activity.endSession("Bye", "Session over");
        assertTrue(shownDialog() instanceof MessageDialog);
        assertEquals("Session over", dialogText());
    }

    @Test
    public void stopSessionDialogFinishesWithResult() {
        // stopSession shows the code_401 text in a dialog that can't be cancelled. Pressing its
        // positive button sets result code 10010 and finishes the activity.
        activity.stopSession();
        AlertDialog dialog = (AlertDialog) shownDialog();
        assertEquals(activity.getString(R.string.code_401), dialogText());
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(10010, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void onStopDismissesTrackedDialogs() {
        activity.showErrorDialog(101);
        Dialog dialog = shownDialog();
        // Pausing and stopping dismisses the dialogs the activity tracks and puts it in the
        // finishing-or-done state.
        controller.pause().stop();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishingOrDone());
    }

    @Test
    public void savesTracesInTheBackground() throws Exception {
        File file = new File(activity.getFilesDir(), trace.TraceSaver.FILE_NAME);
        // false gives an "I" line and the fragment trace a "W" line, matching TraceEntry.toString.
        // The writes happen in the background, so the test polls until both lines are in
        // traces.log.
        activity.addLogTrace(false, "|search");
        activity.saveFragmentTrace("ResultsFragment");
        await(() -> file.exists() && read(file).contains("|search") && read(file).contains("W ResultsFragment"));
        assertTrue(read(file).contains("I |search"));
    }

    /**
     * Any read failure, such as a file not yet created, returns no text, so the polling condition
     * simply stays false.
     */
    private static String read(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()));
        }
        catch (Exception e) {
            return "";
        }
    }

    @Test
    public void tracksLifecycleStates() {
        // The tracker reads 6 after setup and 8 after pause, and 11 is stored under
        // LCE_TRACKER_STATE when instance state is saved.
        assertEquals(6, activity.lifecycleTracker.getState());
        controller.pause();
        assertEquals(8, activity.lifecycleTracker.getState());
        Bundle bundle = new Bundle();
        controller.saveInstanceState(bundle);
        assertEquals(11, bundle.getInt("LCE_TRACKER_STATE"));
        // After instance state is saved the activity counts as finishing-or-done until resume
        // clears that.
        assertTrue(activity.isFinishingOrDone());
        controller.resume();
        assertFalse(activity.isFinishingOrDone());
    }

    @Test
    public void sessionTimerStopsSessionWhenItRunsOut() {
        // With a 1-second time-out, the stop, start and resume cycle restarts the session timer
        // with the new value. Idling 2 s of looper time runs it out and shows the code_401 dialog.
        // After pause, another 2 s shows no new dialog, so pausing disarms the timer.
        AppSettings.getInstance().setSessionTimeout(1000);
        controller.pause().stop().start();
        controller.resume();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertEquals(activity.getString(R.string.code_401), dialogText());
        activity.stopSession();
        controller.pause();
        Dialog dialog = shownDialog();
        dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertNull("paused: the timer is off", shownDialog());
        // AppSettings is a process-wide singleton, so the default 15 minutes is put back for later
        // tests.
        AppSettings.getInstance().setSessionTimeout(15 * 60 * 1000L);
    }

    @Test
    public void refreshesSessionOnlyOn200() {
        // A 500 response leaves "session_refreshed" absent, and only the 200 response stamps it.
        Response response = new Response();
        response.setHttpResponse(new HttpResult(500, ""));
        activity.handleHttpResponse(response);
        assertFalse(Strings.Preferences.get(activity).contains("session_refreshed"));
        response.getHttpResponse().setStatusCode(200);
        activity.handleHttpResponse(response);
        assertTrue(Strings.Preferences.get(activity).contains("session_refreshed"));
    }

    @Test
    public void displayAndViews() {
        // A density of 0.75 is stored as 1, while 2 is stored as 2.
        activity.getResources().getDisplayMetrics().density = 0.75f;
        activity.queryDisplayConfiguration();
        assertEquals(1f, AppSettings.getInstance().getDensity(), 0);
        activity.getResources().getDisplayMetrics().density = 2f;
        activity.queryDisplayConfiguration();
        assertEquals(2f, AppSettings.getInstance().getDensity(), 0);
        // createCenteredImage gives the view RelativeLayout params with the CENTER_VERTICAL rule
        // set.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) activity.createCenteredImage(android.R.drawable.star_on).getLayoutParams();
        assertEquals(RelativeLayout.TRUE, params.getRules()[RelativeLayout.CENTER_VERTICAL]);
        activity.setViewVisibility(R.id.fragment_container, View.GONE);
        assertEquals(View.GONE, activity.findViewById(R.id.fragment_container).getVisibility());
        // Index 3 is set, and the call with 6 neither throws nor grows taskStates, which stays at
        // length 6.
        activity.updateTaskState(3, true);
        activity.updateTaskState(6, true);
        assertTrue(activity.taskStates[3]);
        assertEquals(6, activity.taskStates.length);
    }
}
