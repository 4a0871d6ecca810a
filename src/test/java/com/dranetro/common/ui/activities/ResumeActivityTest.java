/*
 * Exercises ResumeActivity's list, record, action and document flows under Robolectric against a
 * ServiceStandIn loaded with DATA. The preference "user" is set, so owner-scoped answers keep only
 * that owner's rows. Answers arrive asynchronously, so the helpers wait until no ProgressDialog
 * from the dialog package is showing and the ResultsFragment rows or the dialog text equal what is
 * expected. File flows are checked in two ways: by reading the file back from getFilesDir, and by
 * comparing the started ACTION_VIEW intent's URI with FileProvider's URI for the same file under
 * the com.dranetro.common.files authority.
 */
package com.dranetro.common.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.TestSupport.await;
import static testing.TestSupport.rows;
import static testing.TestSupport.dialogText;
import static testing.TestSupport.shownDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import androidx.core.content.FileProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import com.dranetro.common.R;

import dialog.ProgressDialog;

import documents.DocumentSource;

import fragments.ResultsFragment;

import records.RecordResult;

import responses.HttpResult;

import results.StatusResult;

import services.WebServices;

import standin.ServiceStandIn;

import testing.TestSupport;

import tracking.EventTracker;

import util.Strings;

@RunWith(RobolectricTestRunner.class)
public class ResumeActivityTest {

    /**
     * The resumes hold three records, two of them for the signed-in owner. New records take their
     * collection name and the next number, so the first resume saved here becomes resumes-4. Id r1
     * appears both in resumes and in reports, so each flow must look in its own collection.
     */
    private static final String DATA = "{'resumes': [{'id': 'r1', 'owner': 'ann', 'title': 'Android resume'},"
            + " {'id': 'r2', 'owner': 'bob', 'title': 'Bob resume'}, {'id': 'r3', 'owner': 'ann', 'title': 'General resume'}],"
            + " 'history': [{'id': 'h1', 'owner': 'ann', 'event': 'Viewed r1'}, {'id': 'h2', 'owner': 'bob', 'event': 'x'}],"
            + " 'connections': [{'id': 'c1', 'owner': 'ann', 'employer': 'Acme'}],"
            + " 'profiles': [{'id': 'ann', 'name': 'Ann Lee'}], 'statuses': [{'id': 's1', 'text': 'Application sent'}],"
            + " 'forms': [{'id': 'f1', 'fields': 'name,email'}], 'services': [{'id': 'v1', 'name': 'Review'}],"
            + " 'reports': [{'id': 'r1', 'views': 12}],"
            + " 'documents': [{'id': 'd1', 'owner': 'ann', 'name': 'resume.txt', 'content': 'Ann Lee, developer'}]}";

    private ServiceStandIn server;
    private ResumeActivity activity;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.serve(DATA);
        activity = Robolectric.buildActivity(ResumeActivity.class).setup().get();
        Strings.Preferences.putString(activity, "user", "ann");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static boolean busy() {
        // Checks isShowing, because the shadow's list of shown dialogs keeps dismissed ones too.
        return ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof ProgressDialog && d.isShowing());
    }

    private void awaitRows(String... rows) {
        // Compares the whole list in order, and reads the rows again by tag on every poll.
        await(() -> !busy() && Arrays.asList(rows).equals(rows(activity, ResultsFragment.class.getName())));
    }

    private void awaitText(String text) {
        // Requiring the progress to be gone means the answer to this request has been handled
        // before the text is accepted.
        await(() -> !busy() && text.equals(dialogText()));
    }

    private String title() {
        // The cast fails if the shown dialog is not an AlertDialog.
        return String.valueOf(shadowOf((AlertDialog) shownDialog()).getTitle());
    }

    private Intent awaitStarted() {
        // Also waits for the progress to close, so the next flow starts with no request showing.
        // Every opened file here is expected to use ACTION_VIEW.
        Intent intent = TestSupport.awaitStarted(activity);
        await(() -> !busy());
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent;
    }

    private static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), "UTF-8");
    }

    @Test
    public void listFlowsShowTheUsersRows() {
        activity.listResumes();
        // The progress dialog shows as soon as listResumes returns.
        assertTrue(busy());
        awaitRows("Android resume", "General resume");
        // The search ignores case: "GENERAL" matches "General resume" and leaves out the other
        // resume.
        activity.searchResumes("GENERAL");
        awaitRows("General resume");
        activity.requestHistory();
        // Only the signed-in owner's history event is listed.
        awaitRows("Viewed r1");
        activity.listConnections();
        awaitRows("Acme");
    }

    @Test
    public void recordFlowsShowTheRecordInADialog() {
        // LinkedHashMap keeps insertion order, so the flows run one after another and each wait
        // sees its own text. The report comes last and leaves its dialog open for the title check.
        Map<Runnable, String> flows = new LinkedHashMap<>();
        // A record is shown as "key: value" lines in the record's field order.
        flows.put(() -> activity.requestDetail("r1"), "id: r1\ntitle: Android resume");
        flows.put(() -> activity.requestRecord("r3"), "id: r3\ntitle: General resume");
        flows.put(activity::requestProfile, "id: ann\nname: Ann Lee");
        flows.put(() -> activity.requestStatus("s1"), "id: s1\ntext: Application sent");
        flows.put(() -> activity.requestForm("f1"), "id: f1\nfields: name,email");
        flows.put(() -> activity.requestService("v1"), "id: v1\nname: Review");
        flows.put(() -> activity.requestReport("r1"), "id: r1\nviews: 12");
        flows.forEach((start, text) -> {
            start.run();
            awaitText(text);
        });
        assertEquals("Report", title());
    }

    @Test
    public void actionFlowsShowTheOutcomeAndTheChangedList() {
        // A null first argument saves a new resume. The answer lists the sent fields and then the
        // new id, resumes-4, which follows the three stored resumes.
        activity.saveResume(null, "New resume", "Fresh");
        awaitText("title: New resume\ntext: Fresh\nid: resumes-4");
        assertEquals("Saved", title());
        // The list is refreshed after the save, and the new row is the title then the text.
        awaitRows("Android resume", "General resume", "New resume, Fresh");
        activity.uploadResume("cv.txt", "hello");
        // Size 5 is the length of "hello". The next id in the same collection is resumes-5.
        awaitText("name: cv.txt\nsize: 5\nid: resumes-5");
        assertEquals("Uploaded", title());
        awaitRows("Android resume", "General resume", "New resume, Fresh", "cv.txt, 5");
        activity.submitResume("r1");
        // Submissions are numbered in their own collection, so the first one is submissions-1.
        awaitText("resume: r1\nid: submissions-1");
        assertEquals("Submitted", title());
        activity.deleteResume("r1");
        awaitText("id: r1\ndeleted: true");
        assertEquals("Deleted", title());
        // Deleting r1 drops it from the refreshed list and keeps the remaining rows in order.
        awaitRows("General resume", "New resume, Fresh", "cv.txt, 5");
    }

    @Test
    public void fetchConnectionTracksItAndShowsTheConnectionOrTheError() {
        // Reset so the count below holds only this flow's event.
        EventTracker.getInstance().reset();
        activity.fetchConnection("c1");
        awaitText(activity.getString(R.string.resume_connected));
        assertEquals(1, EventTracker.getInstance().getEvents().size());
        activity.fetchConnection("c9");
        awaitText("No connections record with id c9");
        // An unknown connection id brings up a dialog that cannot be cancelled, which the
        // assertion message names CodeDialog 411.
        assertFalse("CodeDialog 411, not the error dialog", shadowOf(shownDialog()).isCancelable());
    }

    @Test
    public void fetchDocumentWritesTheFileAndShowsOrOpensIt() throws Exception {
        File file = new File(activity.getFilesDir(), "cv.txt");
        // With false, the written file's content is shown, titled with the document's stored name.
        // With true below, the same file is opened instead.
        activity.fetchDocument("d1", "cv.txt", false);
        awaitText("Ann Lee, developer");
        assertEquals("resume.txt", title());
        assertEquals("Ann Lee, developer", read(file));
        activity.fetchDocument("d1", "cv.txt", true);
        assertEquals(FileProvider.getUriForFile(activity, "com.dranetro.common.files", file), awaitStarted().getData());
    }

    @Test
    public void openResumeViewsTheStoredFileOrTellsThereIsNone() throws Exception {
        File file = new File(activity.getFilesDir(), "resumes/cv.txt");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), "text".getBytes("UTF-8"));
        activity.openResume("cv.txt", "resumes");
        assertEquals(FileProvider.getUriForFile(activity, "com.dranetro.common.files", file), awaitStarted().getData());
        // There is no stored other.txt in that folder, so resume_no_document is shown.
        activity.openResume("other.txt", "resumes");
        awaitText(activity.getString(R.string.resume_no_document));
    }

    @Test
    public void openDocumentMakesTheFileAndOpensIt() throws Exception {
        // The DocumentSource content is written under getFilesDir with the given name before the
        // file is opened.
        activity.openDocument("letter.txt", new DocumentSource("Dear team"));
        File file = new File(activity.getFilesDir(), "letter.txt");
        assertEquals(FileProvider.getUriForFile(activity, "com.dranetro.common.files", file), awaitStarted().getData());
        assertEquals("Dear team", read(file));
    }

    @Test
    public void failuresShowTheirMessageOrAGeneralOne() {
        activity.requestDetail("r9");
        awaitText("No resumes record with id r9");
        activity.fetchDocument("d9", "cv.txt", true);
        awaitText("No documents record with id d9");
        // A 500 status given straight to the callback shows code_101, since the answer has an
        // empty body.
        StatusResult answer = new StatusResult();
        answer.setHttpResponse(new HttpResult(500, ""));
        new ResumeStatusCallback(activity).onSuccess(answer);
        awaitText(activity.getString(R.string.code_101));
        server.stop();
        activity.listResumes();
        // With the server stopped, the shown message is the connection failure's own text, which
        // contains "refused".
        await(() -> !busy() && dialogText().contains("refused"));
    }

    @Test
    public void aFinishingActivityDropsTheResult() {
        // A ready 200 answer with a title, delivered to the callback after finish, must open no
        // dialog.
        RecordResult answer = new RecordResult();
        answer.setHttpResponse(new HttpResult(200, ""));
        answer.setJson(WebServices.params("title", "Late"));
        activity.finish();
        new ResumeRecordCallback(activity).onSuccess(answer);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shownDialog());
    }
}
