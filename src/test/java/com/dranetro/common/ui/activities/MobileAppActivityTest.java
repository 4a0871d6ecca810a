/*
 * Drives MobileAppActivity under Robolectric against a ServiceStandIn loaded with DATA, and
 * follows each request from the call to what the user sees: a results list, a message dialog or a
 * started activity. setUp starts the server and the activity and sets the preference "user", so
 * owner-scoped answers keep only that owner's records. tearDown stops the server. Answers arrive
 * asynchronously, so the helpers poll with TestSupport.await until a ResultsFragment exists, a
 * non-progress dialog shows or an activity is started, and only then read its rows, text or
 * intent. Fragment lookups assume fragments are added under their class name as tag.
 */
package com.dranetro.common.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.TestSupport.await;
import static testing.TestSupport.dialogText;
import static testing.TestSupport.shownDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import android.app.ProgressDialog;
import android.content.Intent;
import android.database.DataSetObserver;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.dranetro.common.R;
import com.dranetro.gsimobilewslib.services.requests.VosUserConnectionRequest;

import data.SessionData;

import fragments.ResultsFragment;
import fragments.SosaDetailFragment;

import responses.CoverLettersResponse;

import standin.ServiceStandIn;

import testing.TestSupport;

import util.Strings;

@RunWith(RobolectricTestRunner.class)
public class MobileAppActivityTest {

    /**
     * Collections are queried by name ("jobs", "sosa", "documents") and by id. Cover letters and
     * resumes each have two owners, so the owner filter shows in the results. Two of the three
     * jobs share a city, so a city keyword returns more than one row.
     */
    private static final String DATA = "{'coverletters': [{'id': 'c1', 'owner': 'ann', 'name': 'Standard letter', 'content': 'Dear'},"
            + " {'id': 'c2', 'owner': 'bob', 'name': 'Bob letter'}],"
            + " 'resumes': [{'id': 'r1', 'owner': 'ann', 'title': 'Android resume'}, {'id': 'r2', 'owner': 'bob', 'title': 'Bob resume'}],"
            + " 'jobs': [{'id': 'j1', 'title': 'Android Developer', 'city': 'Lisbon'}, {'id': 'j2', 'title': 'Sales Assistant', 'city': 'Porto'},"
            + " {'id': 'j3', 'title': 'Driver', 'city': 'Lisbon'}],"
            + " 'documents': [{'id': 'd1', 'name': 'resume.txt', 'content': 'Ann Lee - Android developer'}],"
            + " 'sosa': [{'id': 's1', 'title': 'Sales Assistant', 'status': 'open'}],"
            + " 'connections': [{'id': 'p1', 'owner': 'ann', 'phone': '555 0100'}]}";

    private ServiceStandIn server;
    private MobileAppActivity activity;

    @Before
    public void setUp() throws Exception {
        // Started before the activity, so flows triggered in the tests find it running. Stopped in
        // tearDown, so the next test can start its own.
        server = TestSupport.serve(DATA);
        activity = Robolectric.buildActivity(MobileAppActivity.class).setup().get();
        // Set after setup, so only calls made inside the tests see this user.
        Strings.Preferences.putString(activity, "user", "ann");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Finds the fragment by the class's full name as tag, and returns null until the activity has
     * added that fragment.
     */
    private Fragment fragment(Class<?> type) {
        return activity.getSupportFragmentManager().findFragmentByTag(type.getName());
    }

    /**
     * Waits only until the ResultsFragment exists, then returns its rows as they stand at that
     * moment.
     */
    private List<String> awaitRows() {
        await(() -> fragment(ResultsFragment.class) != null);
        return ((ResultsFragment) fragment(ResultsFragment.class)).getRows();
    }

    /** Waits for a dialog other than the progress and gives its text. */
    private static String awaitText() {
        // A ProgressDialog is up while a request runs, so waiting for any dialog would return
        // before the answer.
        await(() -> shownDialog() != null && !(shownDialog() instanceof ProgressDialog));
        return dialogText();
    }

    private Intent awaitStarted() {
        return TestSupport.awaitStarted(activity);
    }

    @Test
    public void fetchCoverLettersListsTheUsersLetters() {
        activity.fetchCoverLetters();
        // The progress dialog is already showing when fetchCoverLetters returns, before anything
        // is awaited.
        assertTrue(shownDialog() instanceof ProgressDialog);
        assertEquals(Arrays.asList("Standard letter"), awaitRows());
        // Once the rows are shown, the progress dialog has been dismissed and no other dialog
        // remains.
        assertNull("progress cleared", shownDialog());
    }

    @Test
    public void uploadCoverLetterStoresItAndShowsTheOutcome() {
        activity.uploadCoverLetter("Short letter", "Hello");
        // The 5 is the length of "Hello".
        assertEquals("Short letter is uploaded (5 characters).", awaitText());
        activity.fetchCoverLetters();
        // The uploaded letter follows the stored one, and its row is the name plus the character
        // count. The other owner's letter stays out of the list.
        assertEquals(Arrays.asList("Standard letter", "Short letter, 5"), awaitRows());
    }

    @Test
    public void sendDetailShowsTheRecord() {
        activity.sendDetail("jobs", "j1");
        assertEquals("Android Developer, Lisbon", awaitText());
    }

    @Test
    public void sendProcessOpensTheResults() {
        activity.sendProcess("jobs", "lisbon");
        // The keyword "lisbon" matches the city "Lisbon" regardless of case. So j1 and j3 are
        // listed in stored order, and j2 in Porto is left out.
        assertEquals(Arrays.asList("Android Developer, Lisbon", "Driver, Lisbon"), awaitRows());
        // The last process answer stays reachable through getProcessResponse after the rows are
        // shown.
        assertEquals(200, MobileAppActivity.getProcessResponse(activity).getHttpResponse().getStatusCode());
    }

    @Test
    public void requestResumeListListsTheUsersResumes() {
        activity.requestResumeList();
        assertEquals(Arrays.asList("Android resume"), awaitRows());
    }

    @Test
    public void loadFileShowsItsContent() throws Exception {
        File file = new File(activity.getFilesDir(), "notes/todo.txt");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), "Call Acme".getBytes(StandardCharsets.UTF_8));
        activity.loadFile("notes", "todo.txt");
        assertEquals("Call Acme", awaitText());
    }

    @Test
    public void viewDocumentOpensItsFileOrShowsCode101() throws Exception {
        activity.viewDocument("d1");
        Intent intent = awaitStarted();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The intent's data URI must resolve through the content resolver to the document's stored
        // content.
        assertEquals("Ann Lee - Android developer", new String(activity.getContentResolver().openInputStream(intent.getData()).readAllBytes()));
        // For an unknown id, this flow shows the general code_101 text rather than the server's
        // message.
        activity.viewDocument("d9");
        assertEquals(activity.getString(R.string.code_101), awaitText());
    }

    @Test
    public void sosaDetailIsShownOrLeadsToResumes() {
        // Stored before the request, so the check below can show that the session copied it.
        Strings.Preferences.putLong(activity, "user_id", 7);
        activity.processSosaDetailRequest(new VosUserConnectionRequest("ann", "s1"), true);
        // Also waits for the view, because the fragment can be found before its view is created.
        await(() -> fragment(SosaDetailFragment.class) != null && fragment(SosaDetailFragment.class).getView() != null);
        Fragment detail = fragment(SosaDetailFragment.class);
        assertEquals("Sales Assistant, open", ((TextView) detail.getView()).getText().toString());
        // The true passed to processSosaDetailRequest arrives as the allow_shortcut argument.
        assertTrue(detail.requireArguments().getBoolean("allow_shortcut"));
        assertTrue(detail.requireArguments().containsKey("VIEW_HEIGHT"));
        assertEquals("s1", SessionData.getInstance().getSosaDetail().get("id"));
        assertEquals(7, SessionData.getInstance().getCurrentUserId());
        // With false, the same record starts ResumeActivity instead of showing the detail
        // fragment.
        activity.processSosaDetailRequest(new VosUserConnectionRequest("ann", "s1"), false);
        assertEquals("com.dranetro.common.ui.activities.ResumeActivity", awaitStarted().getComponent().getClassName());
    }

    @Test
    public void userConnectionAsksWhereToSendOrSaysTheCodeIsSent() {
        // Connection p1 belongs to the requesting user, so the dialog asks where the one-time code
        // should go.
        activity.requestUserConnection(new VosUserConnectionRequest("ann", "p1"));
        assertEquals(activity.getString(R.string.send_one_time_code_to), awaitText());
        shownDialog().dismiss();
        // A results list is put up first, so the next request can be shown to refresh its adapter.
        activity.fetchCoverLetters();
        awaitRows();
        boolean[] refreshed = {false};
        ((ResultsFragment) fragment(ResultsFragment.class)).getListAdapter().registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                refreshed[0] = true;
            }
        });
        // Requested by the other owner, the flow instead says the code is sent. It also empties
        // the session's connection items and notifies the list's observers.
        activity.requestUserConnection(new VosUserConnectionRequest("bob", "p1"));
        assertEquals(activity.getString(R.string.code_sent), awaitText());
        assertTrue(SessionData.getInstance().getUserConnection().getItems().isEmpty());
        assertTrue(refreshed[0]);
    }

    @Test
    public void failedAnswersShowTheirMessage() {
        activity.sendDetail("jobs", "j9");
        assertEquals("No jobs record with id j9", awaitText());
        shownDialog().dismiss();
        // A blank keyword is refused with a message, and no results fragment is added.
        activity.sendProcess("jobs", " ");
        assertEquals("A keyword is needed", awaitText());
        assertNull(fragment(ResultsFragment.class));
        shownDialog().dismiss();
        // With false, an unknown sosa id shows the error and starts no activity.
        activity.processSosaDetailRequest(new VosUserConnectionRequest("ann", "s9"), false);
        assertEquals("No sosa record with id s9", awaitText());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void unreachableServerShowsTheFailure() {
        // With the server stopped, the next request fails to connect.
        server.stop();
        activity.requestResumeList();
        // The resume list shows the failure's own message, while the connection flow below falls
        // back to code_101 for the same failure.
        assertNotEquals("the failure's own message", activity.getString(R.string.code_101), awaitText());
        assertNull(fragment(ResultsFragment.class));
        shownDialog().dismiss();
        activity.requestUserConnection(new VosUserConnectionRequest("ann", "p1"));
        assertEquals(activity.getString(R.string.code_101), awaitText());
    }

    @Test
    public void missingFileShowsItsError() {
        activity.loadFile("notes", "none.txt");
        // The error text names the file that could not be read.
        assertTrue(awaitText().contains("none.txt"));
    }

    @Test
    public void finishedActivityDropsTheResult() {
        // Once the activity is finishing, the file load and the listener both drop their results:
        // no dialog and no results module.
        activity.finish();
        new FileLoadTask(activity, "notes", "none.txt").run();
        new CoverLetterFetchListener(activity).onProcessFinished(new CoverLettersResponse());
        // Runs whatever was posted to the main looper, so a late dialog would already be shown
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shownDialog());
        assertFalse(activity.hasModule(ResultsFragment.class.getName()));
    }
}
