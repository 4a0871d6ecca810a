/*
 * Most start methods go through send, which shows progress, builds the request JSON and runs it on
 * ServiceRunner with a callback. That callback leads to one of the static on... methods. Most of
 * those go to show, which first calls failed to clear progress and report any non-200 answer. It
 * then shows a list as rows or a record in a dialog, and after an action it asks for the resume
 * list again. fetchConnection, fetchDocument, openResume and openDocument start their own worker
 * tasks instead of calling send. showError and showMessage share the dialog field, and each
 * dismisses the earlier dialog before replacing it.
 */
package com.dranetro.common.ui.activities;

import java.net.HttpURLConnection;
import java.util.Iterator;

import android.app.AlertDialog;
import android.net.Uri;
import android.os.Bundle;

import org.json.JSONObject;

import app.base.BaseActivity;

import com.dranetro.common.R;
import com.dranetro.gsimobilewslib.mobile_apply.requests.VosResumeDocumentRequest;
import com.dranetro.gsimobilewslib.services.requests.VosUserConnectionRequest;

import api.ApiResult;

import dialog.MessageDialog;

import dialogs.CodeDialog;

import documents.DocumentSource;

import fragments.ResultsFragment;

import net.Response;

import records.DocumentResult;
import records.RecordResult;

import results.FormResult;
import results.HistoryResult;
import results.ServiceResult;
import results.StatusResult;

import services.ServiceRunner;
import services.WebServices;

import util.AppSettings;
import util.DocumentViewer;
import util.Strings;

/**
 * The signed-in user's resumes: lists, records and actions at the web service, and resume
 * documents kept as files. Each public start method runs one flow; its answer comes back to one of
 * the static result methods.
 */
public class ResumeActivity extends BaseActivity {

    /**
     * The collection name used by most of the resume requests.
     */
    private static final String RESUMES = "resumes";

    /** The dialog that shows the latest answer or error. */
    AlertDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        AppSettings.getInstance().load(this);
    }

    public void listConnections() {
        // user() gives "" when no user is stored, so owner is then an empty string, not null.
        send(new ResumeConnectionCallback(this), ServiceResult.class, "list", "collection", "connections", "owner", user());
    }

    public void deleteResume(String id) {
        send(new ResumeDeleteCallback(this), ServiceResult.class, "delete", "collection", RESUMES, "id", id);
    }

    public void requestDetail(String id) {
        send(new ResumeDetailCallback(this), ApiResult.class, "get", "collection", RESUMES, "id", id);
    }

    public void requestForm(String id) {
        send(new ResumeFormCallback(this), FormResult.class, "get", "collection", "forms", "id", id);
    }

    public void requestHistory() {
        send(new ResumeHistoryCallback(this), HistoryResult.class, "list", "collection", "history", "owner", user());
    }

    public void listResumes() {
        send(new ResumeListCallback(this), ApiResult.class, "list", "collection", RESUMES, "owner", user());
    }

    public void requestProfile() {
        // The profile is looked up by the user's login name as its id.
        send(new ResumeProfileCallback(this), RecordResult.class, "get", "collection", "profiles", "id", user());
    }

    public void requestRecord(String id) {
        send(new ResumeRecordCallback(this), RecordResult.class, "get", "collection", RESUMES, "id", id);
    }

    public void requestReport(String id) {
        send(new ResumeReportCallback(this), RecordResult.class, "get", "collection", "reports", "id", id);
    }

    /** Saves the resume (a new one when id is null). */
    public void saveResume(String id, String title, String text) {
        // The record is a nested params object placed inside the outer request params.
        send(new ResumeSaveCallback(this), ApiResult.class, "save", "collection", RESUMES, "record",
                WebServices.params("id", id, "title", title, "text", text, "owner", user()));
    }

    public void searchResumes(String keyword) {
        send(new ResumeSearchCallback(this), StatusResult.class, "search", "collection", RESUMES, "keyword", keyword,
                "owner", user());
    }

    public void requestService(String id) {
        send(new ResumeServiceCallback(this), ServiceResult.class, "get", "collection", "services", "id", id);
    }

    public void requestStatus(String id) {
        send(new ResumeStatusCallback(this), StatusResult.class, "get", "collection", "statuses", "id", id);
    }

    public void submitResume(String id) {
        send(new ResumeSubmitCallback(this), ServiceResult.class, "save", "collection", "submissions", "record",
                WebServices.params("resume", id, "owner", user()));
    }

    public void uploadResume(String name, String content) {
        send(new ResumeUploadCallback(this), ServiceResult.class, "upload", "collection", RESUMES, "name", name,
                "content", content, "owner", user());
    }

    public void fetchConnection(String id) {
        updateProgressUI(true, false, null);
        // The request pairs the login name with the connection id and runs as a worker task, not
        // through send.
        ServiceRunner.start(new ResumeFetchConnection(this, new VosUserConnectionRequest(user(), id)));
    }

    /** Fetches the resume document into the file of that name, then opens it or shows its text. */
    public void fetchDocument(String id, String name, boolean open) {
        updateProgressUI(true, false, null);
        ServiceRunner.start(new ResumeFetchDocument(this, new VosResumeDocumentRequest(user(), id), name, open));
    }

    /** Opens the stored resume file of that name in the folder (the files dir when null). */
    public void openResume(String name, String folder) {
        updateProgressUI(true, false, null);
        ServiceRunner.start(new ResumeResolveUri(this, name, folder));
    }

    /** Makes the document a file of that name and opens it. */
    public void openDocument(String name, DocumentSource source) {
        updateProgressUI(true, false, null);
        ServiceRunner.start(new ResumeProcessUri(this, name, source, null, 0));
    }

    /** Clears the progress and, when show is set, shows the message (a general one when blank). */
    public void showError(boolean show, boolean cancelable, String message) {
        // Progress and the earlier dialog are cleared even when show is false, so showError(false,
        // ...) only clears the screen.
        clearProgressUI();
        dismissDialog(dialog);
        if (show && !isFinishingOrDone()) {
            // The new dialog is stored so that the next showError or showMessage dismisses it.
            dialog = new CodeDialog(this, 101, "", message, cancelable).show();
        }
    }

    /** Tells whether the connection answer came (else shows why, unless quiet); a 200 refreshes the session. */
    public static boolean checkResponse(ResumeActivity activity, ServiceResult result, boolean quiet) {
        activity.handleHttpResponse(result);
        // Any nonzero status counts as answered, e.g. 404 returns true; a 200 is not required
        // here.
        boolean answered = result != null && result.getHttpResponse() != null
                && result.getHttpResponse().getStatusCode() != 0;
        if (!answered && !quiet) {
            activity.showError(true, true, result == null ? "" : result.getMessage());
        }
        return answered;
    }

    public static void onSuccess(ResumeActivity activity) {
        activity.showMessage(activity.getString(R.string.resume_connection), activity.getString(R.string.resume_connected));
    }

    public static void onConnectionResult(ResumeActivity activity, ServiceResult result) {
        // A title of 0 makes show list the answer as rows.
        show(activity, result, 0, false);
    }

    public static void onDeleteResult(ResumeActivity activity, ServiceResult result) {
        // relist is true, so after a delete the resume list is fetched again.
        show(activity, result, R.string.resume_deleted, true);
    }

    public static void onDetailLoaded(ResumeActivity activity, ApiResult result) {
        show(activity, result, R.string.resume_title, false);
    }

    public static void onFormResult(ResumeActivity activity, FormResult result) {
        show(activity, result, R.string.resume_form, false);
    }

    public static void onHistoryResult(ResumeActivity activity, HistoryResult result) {
        show(activity, result, 0, false);
    }

    public static void onListLoaded(ResumeActivity activity, ApiResult result) {
        show(activity, result, 0, false);
    }

    public static void onProfileResult(ResumeActivity activity, RecordResult result) {
        show(activity, result, R.string.resume_profile, false);
    }

    public static void onRecordResult(ResumeActivity activity, RecordResult result) {
        show(activity, result, R.string.resume_title, false);
    }

    public static void onReportResult(ResumeActivity activity, RecordResult result) {
        show(activity, result, R.string.resume_report, false);
    }

    public static void onSaved(ResumeActivity activity, ApiResult result) {
        show(activity, result, R.string.resume_saved, true);
    }

    public static void onSearchResult(ResumeActivity activity, StatusResult result) {
        show(activity, result, 0, false);
    }

    public static void onServiceResult(ResumeActivity activity, ServiceResult result) {
        show(activity, result, R.string.resume_service, false);
    }

    public static void onStatusResult(ResumeActivity activity, StatusResult result) {
        show(activity, result, R.string.resume_status, false);
    }

    public static void onSubmitResult(ResumeActivity activity, ServiceResult result) {
        show(activity, result, R.string.resume_submitted, true);
    }

    public static void onUploadResult(ResumeActivity activity, ServiceResult result) {
        show(activity, result, R.string.resume_uploaded, true);
    }

    /** Opens the fetched document, or shows its text, as open says. */
    public static void onDocumentResult(ResumeActivity activity, boolean open, DocumentResult result) {
        if (!failed(activity, result)) {
            if (open) {
                // A null Uri ends in the no-document message inside showResumeUri.
                showResumeUri(activity, result.getUri());
            }
            else {
                // optString yields "" when the record has no content field.
                activity.showMessage(result.get("name"), result.getJson().optString("content"));
            }
        }
    }

    /** Opens the resume file, or tells that there is none. */
    public static void showResumeUri(ResumeActivity activity, Uri uri) {
        // Progress is cleared here as well, so callers that did not pass through failed still end
        // the progress display.
        activity.clearProgressUI();
        if (uri == null) {
            activity.showError(true, true, activity.getString(R.string.resume_no_document));
        }
        else if (!DocumentViewer.openDocument(activity, uri)) {
            activity.showError(true, true, activity.getString(R.string.resume_no_viewer));
        }
    }

    /**
     * Shows an answer: a list as rows when title is 0, else the record in a dialog under the title;
     * after an action (relist) the resume list is asked for again to show the change.
     */
    private static void show(ResumeActivity activity, Response result, int title, boolean relist) {
        if (failed(activity, result)) {
            return;
        }
        // With title 0 the relist flag is never read; e.g. onConnectionResult passes (0, false)
        // and gets rows.
        if (title == 0) {
            ResultsFragment.show(activity, ResultsFragment.rowsOf(result.getItems()));
            return;
        }
        if (relist) {
            // send shows progress again for the new request before the dialog below opens; that
            // list answer later arrives through onListLoaded as rows.
            activity.listResumes();
        }
        activity.showMessage(activity.getString(title), textOf(result.getJson()));
    }

    /** Clears the progress; true, with the answer's message shown, when the answer is not a 200. */
    private static boolean failed(ResumeActivity activity, Response result) {
        activity.clearProgressUI();
        // Only status 200 passes; a null result shows an empty message.
        boolean failed = result == null || result.getHttpResponse() == null
                || result.getHttpResponse().getStatusCode() != HttpURLConnection.HTTP_OK;
        if (failed) {
            activity.showError(true, true, result == null ? "" : result.getMessage());
        }
        return failed;
    }

    /** One "name: value" line per field of the record but its owner and content. */
    private static String textOf(JSONObject record) {
        StringBuilder text = new StringBuilder();
        // Keys come in the JSONObject's own order; e.g. {"title":"CV","owner":"u1","size":3} gives
        // "title: CV" and "size: 3" on two lines.
        for (Iterator<String> keys = record.keys(); keys.hasNext();) {
            String key = keys.next();
            if (!key.equals("owner") && !key.equals("content")) {
                // A newline goes only between lines, so the text has no leading or trailing break.
                text.append(text.length() > 0 ? "\n" : "").append(key).append(": ").append(record.opt(key));
            }
        }
        return text.toString();
    }

    /** Shows the text in the activity's dialog, in place of the one before. */
    void showMessage(String title, String text) {
        dismissDialog(dialog);
        dialog = new MessageDialog(this, title, text, true, true);
        dialog.show();
    }

    /** The signed-in user's login name. */
    private String user() {
        // An empty default here, unlike the null default in MobileAppActivity.
        return Strings.Preferences.get(this).getString("user", "");
    }

    /** Shows progress and sends one request; the answer goes to the callback. */
    private void send(utils.ResultCallback callback, Class<? extends Response> type, String action, Object... params) {
        updateProgressUI(true, false, null);
        // The request is built on the calling thread before the worker starts; the lambda only
        // sends it.
        JSONObject request = WebServices.params(params);
        ServiceRunner.run(callback, () -> WebServices.request(action, request, type));
    }
}
