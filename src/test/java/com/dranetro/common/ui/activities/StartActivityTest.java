/*
 * Checks StartActivity's sign-in, lookup, list, status, favourites, local history,
 * quick-registration, deferred setup and support flows under Robolectric against a ServiceStandIn
 * loaded with DATA. Most tests call one activity method and wait until the dialog text or a
 * fragment's rows equal the expected value. They then inspect SharedPreferences from
 * Strings.Preferences, SessionManager storage, and activity fields such as taskStates, section and
 * contentDialog. History tests first write job headers through SessionManager and then have
 * getLocalResults show them in the ResultHistoryFragment. Error tests swap the server or the
 * service URL, and finishing tests idle the main looper to show that late answers open no
 * MessageDialog.
 */
package com.dranetro.common.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.TestSupport.await;
import static testing.TestSupport.rows;
import static testing.TestSupport.dialogText;
import static testing.TestSupport.serve;
import static testing.TestSupport.shownDialog;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import org.json.JSONObject;
import androidx.fragment.app.ListFragment;
import android.widget.TextView;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import com.dranetro.common.R;
import com.dranetro.gsimobilewslib.search.headers.VosJobDetailHeader;
import com.dranetro.gsimobilewslib.search.headers.VosJobSearchHeader;

import dialog.MessageDialog;
import dialog.ProgressDialog;
import dialogs.ContentDialog;

import fragments.ResultHistoryFragment;
import fragments.ResultsFragment;

import navigation.NavSupportOption;

import responses.HttpResult;
import responses.LoginResponse;

import standin.ServiceStandIn;

import storage.SessionManager;

import util.AppSettings;
import util.Strings;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    /**
     * One user with id 3 answers sign-in. Status s1 has a tag and s2 only has text, which
     * separates the two display paths. The quickreg session has launchMode c and alternate set.
     */
    private static final String DATA = "{'users': [{'id': 3, 'user': 'ann', 'password': 'secret', 'name': 'Ann Lee'}],"
            + "'jobs': [{'id': 'j1', 'title': 'Android Developer', 'city': 'Lisbon'}, {'id': 'j2', 'title': 'Sales Assistant', 'city': 'Porto'}],"
            + "'employers': [{'id': 'e1', 'name': 'Acme Software', 'city': 'Lisbon'}],"
            + "'statuses': [{'id': 's1', 'tag': 'applied'}, {'id': 's2', 'text': 'Invited'}],"
            + "'profiles': [{'id': 'u1', 'owner': 'ann', 'name': 'Ann Lee', 'email': 'ann@example.com'}],"
            + "'resumes': [{'id': 'r1', 'owner': 'ann', 'title': 'Android resume'}, {'id': 'r2', 'owner': 'bob', 'title': 'Bob resume'}],"
            + "'documents': [{'id': 'd1', 'name': 'cv.txt', 'content': 'Ann Lee - Android developer'}],"
            + "'sessions': [{'id': 'quickreg', 'session': 'qr-1', 'alternate': true, 'launchMode': 'c'}],"
            + "'quickreg': [{'id': 'form', 'fields': 'name,email'}]}";

    private ServiceStandIn server;
    private StartActivity activity;
    private SharedPreferences prefs;

    @Before
    public void setUp() throws IOException {
        // Some tests stop this server and call serve again, which replaces the data partway
        // through the test.
        server = serve(DATA);
        activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        prefs = Strings.Preferences.get(activity);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void shows(String text) {
        // A dialog left over from an earlier step with different text does not end the wait.
        await(() -> text.equals(dialogText()));
    }

    private void showsRows(String tag, String... rows) {
        // Given no rows, it waits for an empty list.
        await(() -> Arrays.asList(rows).equals(rows(activity, tag)));
    }

    private void showsHistory(String... titles) throws Exception {
        // Headers get ids j1, j2 and so on by position, all in list 1, so the titles come back in
        // the order they were written.
        for (int i = 0; i < titles.length; i++) {
            SessionManager.updateJobHeader(activity, 1, new VosJobSearchHeader("j" + (i + 1), titles[i]));
        }
        activity.getLocalResults();
        showsRows(ResultHistoryFragment.TAG, titles);
    }

    /** Idles the main looper for a while, for results that must not come. */
    private static void idle() throws InterruptedException {
        // Thirty rounds of idling with 10 ms sleeps, about 300 ms, give background work time to
        // post anything it would show.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void signInKeepsTheSessionAndShowsTheUser() {
        activity.signIn("ann", "secret");
        // signIn sets taskStates[1] before the answer arrives.
        assertTrue(activity.taskStates[1]);
        shows("Signed in as Ann Lee");
        assertEquals("ann", prefs.getString("user", null));
        assertNotNull(prefs.getString("session", null));
        // The user id 3 from DATA is stored as a long.
        assertEquals(3, prefs.getLong("user_id", 0));
    }

    @Test
    public void employerInfo() {
        activity.getEmployerInfo("e1");
        shows("Acme Software, Lisbon");
    }

    @Test
    public void item() {
        activity.getItem("j1");
        shows("Android Developer, Lisbon");
    }

    @Test
    public void jobDetail() {
        activity.getJobDetail("j2");
        shows("Sales Assistant, Porto");
    }

    @Test
    public void jobHeaderDetail() {
        activity.getJobHeaderDetail("j1");
        shows("Android Developer, Lisbon");
    }

    @Test
    public void jobResult() {
        activity.getJobResult("j2");
        shows("Sales Assistant, Porto");
    }

    @Test
    public void list() {
        activity.getList("jobs");
        showsRows(ResultsFragment.class.getName(), "Android Developer, Lisbon", "Sales Assistant, Porto");
    }

    @Test
    public void sessionListHasTheSignedInUsersRecords() {
        Strings.Preferences.putString(activity, "user", "ann");
        activity.getSessionList("resumes");
        // Filtering by the signed-in owner leaves one of the two resumes. The flow also records
        // session_refreshed.
        showsRows(ResultsFragment.class.getName(), "Android resume");
        assertTrue(prefs.contains("session_refreshed"));
    }

    @Test
    public void searchShowsMatchingJobsOrAnEmptyList() {
        activity.search("android");
        showsRows(ResultsFragment.class.getName(), "Android Developer, Lisbon");
        activity.search("nurse");
        // A keyword with no match leaves an empty list whose empty view shows no_results.
        showsRows(ResultsFragment.class.getName());
        ListFragment list = (ListFragment) activity.getSupportFragmentManager().findFragmentByTag(ResultsFragment.class.getName());
        assertEquals(activity.getString(R.string.no_results), ((TextView) list.getListView().getEmptyView()).getText().toString());
    }

    @Test
    public void tagLessStatusIsHandledTaggedOneShownWithItsTag() {
        // s2 has no tag, so its text is shown. s1 has a tag, so the tag is shown under the title
        // "Status", and section becomes 8.
        activity.getStatus("s2");
        shows("Invited");
        activity.getStatus("s1");
        shows("applied");
        assertEquals("Status", String.valueOf(shadowOf((AlertDialog) shownDialog()).getTitle()));
        assertEquals(8, activity.section);
    }

    @Test
    public void favoriteIsKeptAndItsEntryMarked() throws Exception {
        // The history has to be shown first, so the favourite has an entry to mark.
        showsHistory("Android Developer");
        activity.saveDetailsToFavorites(new VosJobDetailHeader("j1", "Android Developer"));
        shows("Saved to favourites: j1");
        assertEquals(Collections.singletonList("Android Developer (favourite)"), rows(activity, ResultHistoryFragment.TAG));
        // The favourites preference holds the id in quotes.
        assertTrue(prefs.getString("favorites", "").contains("\"j1\""));
    }

    @Test
    public void clearedJobHeaderLeavesTheListAndItsEntryIsMarked() throws Exception {
        showsHistory("Android Developer", "Sales Assistant");
        // Clearing j1 marks its shown row as removed instead of dropping it, while storage keeps
        // only the other header.
        activity.clearLocalJobHeader(new VosJobSearchHeader("j1", "Android Developer"));
        shows("Job list updated: j1");
        assertEquals(Arrays.asList("Android Developer (removed)", "Sales Assistant"), rows(activity, ResultHistoryFragment.TAG));
        assertEquals(1, SessionManager.getResultList(activity).size());
    }

    @Test
    public void localResultsAreCutToFiveUnlessTheFullListIsOn() throws Exception {
        showsHistory("a", "b", "c", "d", "e");
        // Showing the local history sets section to 17.
        assertEquals(17, activity.section);
        // A sixth header is stored, but the list stays at five until the full-list setting is
        // turned on.
        SessionManager.updateJobHeader(activity, 1, new VosJobSearchHeader("j6", "f"));
        activity.getLocalResults();
        showsRows(ResultHistoryFragment.TAG, "a", "b", "c", "d", "e");
        AppSettings.getInstance().setFullListEnabled(true);
        activity.getLocalResults();
        showsRows(ResultHistoryFragment.TAG, "a", "b", "c", "d", "e", "f");
        // AppSettings is one shared instance, so the setting is turned back off before other tests
        // run.
        AppSettings.getInstance().setFullListEnabled(false);
    }

    @Test
    public void signInResultListenersShowTheirAnswers() {
        // checkSignIn shows the welcome but, unlike signIn, stores no user.
        activity.checkSignIn("ann", "secret");
        shows("Signed in as Ann Lee");
        assertNull(prefs.getString("user", null));
        activity.requestStatus("s2");
        shows("Invited");
        activity.requestFailureStatus("s1");
        shows("applied");
        activity.updateStatus("s1", "Offer made");
        shows("Offer made");
        activity.changeStatus("s2", "hired");
        shows("hired");
        activity.getContent("d1");
        shows("Ann Lee - Android developer");
    }

    @Test
    public void profileOfTheSignedInUser() {
        Strings.Preferences.putString(activity, "user", "ann");
        activity.getProfile();
        shows("Ann Lee, ann@example.com");
    }

    @Test
    public void quickRegSessionIsSavedAndModeCMovesOn() throws IOException {
        // Launch mode c stores the session with session_type 2 and a timestamp, then starts
        // MobileAppActivity.
        activity.initializeSessionForQuickReg();
        await(() -> "qr-1".equals(prefs.getString("session", null)));
        assertEquals(2, prefs.getInt("session_type", 0));
        assertTrue(prefs.getLong("session_time", 0) > 0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.dranetro.common.ui.activities.MobileAppActivity", next.getComponent().getClassName());
        server.stop();
        // A launch mode other than c, without alternate, stores session_type 1 and starts nothing.
        server = serve("{'sessions': [{'id': 'quickreg', 'session': 'qr-2', 'launchMode': 'x'}]}");
        activity.initializeSessionForQuickReg();
        await(() -> "qr-2".equals(prefs.getString("session", null)));
        assertEquals(1, prefs.getInt("session_type", 0));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void quickRegDataIsKeptAndTheAlertShown() {
        // Passing true shows message_text and keeps the form fields and a timestamp in
        // preferences.
        activity.getQuickRegData(true);
        shows(activity.getString(R.string.message_text));
        assertTrue(prefs.getString("q_reg_stub", "").contains("name,email"));
        assertTrue(prefs.getLong("q_reg_time_stamp", 0) > 0);
    }

    @Test
    public void deferredSetupRunsOnStartHidesLoadingAndAlertsWhenAsked() {
        // With EXTRA_SHOW_ALERT at creation, the deferred setup shows the message, records
        // setup_time and leaves no progress dialog showing.
        activity = Robolectric.buildActivity(StartActivity.class,
                new Intent().putExtra(StartActivity.EXTRA_SHOW_ALERT, true)).setup().get();
        shows(activity.getString(R.string.message_text));
        assertTrue(prefs.getLong("setup_time", 0) > 0);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog instanceof ProgressDialog && dialog.isShowing());
        }
    }

    @Test
    public void navSupportShowsTheTopicInAContentDialog() {
        activity.onDialogNavSupportSelected(NavSupportOption.PRIVACY);
        await(() -> shownDialog() instanceof ContentDialog);
        // The dialog text is the topic text, a blank line, then message_text.
        assertEquals(activity.getString(R.string.support_privacy) + "\n\n"
                + activity.getString(R.string.message_text), dialogText());
        assertEquals("Privacy", String.valueOf(shadowOf((AlertDialog) shownDialog()).getTitle()));
        assertTrue(activity.contentDialog.isShowing());
    }

    // Error paths

    @Test
    public void refusedSignInShowsTheServersMessage() {
        // A wrong password shows the server's message and stores no user.
        activity.signIn("ann", "wrong");
        shows("Wrong user name or password");
        assertNull(prefs.getString("user", null));
    }

    /**
     * Status 426 with a complete login body, used to reach the certificate error branch.
     */
    private static LoginResponse certificateError() throws Exception {
        LoginResponse response = new LoginResponse();
        response.setHttpResponse(new HttpResult(426, ""));
        response.setJson(new JSONObject("{\"user\": \"ann\", \"name\": \"Ann Lee\", \"session\": \"s-1\"}"));
        return response;
    }

    private static void clickOk() {
        ((AlertDialog) shownDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void certificateErrorClosesInProdAndSignsInElsewhere() throws Exception {
        // The second argument selects the environment. With "prod", OK finishes the activity. With
        // "uat", the title names UAT and OK goes on to sign in with the body's session.
        new AuthResponseCallback(activity, "prod").onProcessFinished(certificateError());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Certificate Error", String.valueOf(shadowOf((AlertDialog) shownDialog()).getTitle()));
        clickOk();
        assertTrue(activity.isFinishing());
        // A new activity is built because the first one is finishing.
        activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        new AuthResponseCallback(activity, "uat").onProcessFinished(certificateError());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Certificate Error in UAT", String.valueOf(shadowOf((AlertDialog) shownDialog()).getTitle()));
        clickOk();
        shows("Signed in as Ann Lee");
        assertEquals("s-1", prefs.getString("session", null));
        // Exactly one welcome dialog is showing, so the sign-in was not applied twice.
        assertEquals("signed in once", 1, ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.isShowing() && "Signed in as Ann Lee".equals(String.valueOf(shadowOf((AlertDialog) d).getMessage()))).count());
    }

    @Test
    public void failedAnswersShowTheirMessage() throws IOException {
        activity.getItem("j9");
        shows("No jobs record with id j9");
        activity.search(" ");
        shows("A keyword is needed");
        server.stop();
        // An empty quickreg collection makes getQuickRegData show code_101 and store no form.
        server = serve("{'quickreg': []}");
        activity.getQuickRegData(true);
        shows(activity.getString(R.string.code_101));
        assertFalse(prefs.contains("q_reg_stub"));
    }

    @Test
    public void unreachableServerShowsTheReasonOrAnError() {
        // Port 1 on the loopback address refuses connections. signIn shows that reason, while
        // updateStatus shows code_101 and sets taskStates[2].
        AppSettings.getInstance().setServiceUrl("http://127.0.0.1:1");
        activity.signIn("ann", "secret");
        await(() -> dialogText() != null && dialogText().contains("refused"));
        activity.updateStatus("s1", "x");
        shows(activity.getString(R.string.code_101));
        assertTrue(activity.taskStates[2]);
    }

    @Test
    public void blankIdIsSavedButNotAnnounced() throws Exception {
        // A blank or empty id is still stored, but no message dialog follows.
        activity.saveDetailsToFavorites(new VosJobDetailHeader(" ", "Untitled"));
        activity.clearLocalJobHeader(new VosJobSearchHeader("", "Untitled"));
        await(() -> prefs.contains("favorites") && prefs.contains("job_headers"));
        idle();
        assertFalse(shownDialog() instanceof MessageDialog);
    }

    @Test
    public void finishingActivityDropsTheResult() throws Exception {
        // Both requests are in flight when finish is called, so their answers come back to a
        // finishing activity.
        activity.getItem("j1");
        activity.checkSignIn("ann", "secret");
        activity.finish();
        idle();
        assertFalse(shownDialog() instanceof MessageDialog);
    }
}
