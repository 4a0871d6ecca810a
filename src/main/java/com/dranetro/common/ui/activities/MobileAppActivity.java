/*
 * Each public start method hands one request to ServiceRunner with a listener, or starts a worker
 * task; some also show progress first. Answers come back through poster and runnable chains to the
 * static on... methods on the UI thread. Most of these call accept, which clears progress, passes
 * the answer to handleHttpResponse, and lets only a 200 go on to rows or a dialog. processResponse
 * is shared state: updateResponseState sets it and openScreenByName reads it, so it must be set
 * first. The dialog field holds the last code dialog, which prepareDialog dismisses.
 */
package com.dranetro.common.ui.activities;

import java.net.HttpURLConnection;
import java.util.Collections;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.base.BaseActivity;

import com.dranetro.common.R;
import com.dranetro.gsimobilewslib.services.requests.VosUserConnectionRequest;

import files.FileResult;

import fragments.ResultsFragment;
import fragments.SosaDetailFragment;

import net.Response;

import responses.CoverLetterUploadResponse;
import responses.CoverLettersResponse;
import responses.ProcessResponse;
import responses.ResumeListResponse;

import services.ServiceRunner;
import services.WebServices;

import util.AppSettings;
import util.Logger;
import util.Strings;

/**
 * The signed-in user's screen: cover letters, resumes, details, local files, documents and the
 * user connection. Leads on to ResumeActivity.
 */
public class MobileAppActivity extends BaseActivity {

    /** The last code dialog shown. */
    AlertDialog dialog;

    /** The answer of the last process request. */
    private ProcessResponse processResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        AppSettings.getInstance().load(this);
    }

    /** Lists the signed-in user's cover letters. */
    public void fetchCoverLetters() {
        // No progress is shown here, though accept clears it when the answer arrives; owner is
        // user(), which is null when no user is stored.
        ServiceRunner.run(new CoverLetterFetchListener(this), "fetchCoverLetters", CoverLettersResponse.class,
                () -> WebServices.request("list", WebServices.params("collection", "coverletters", "owner", user()),
                        CoverLettersResponse.class));
    }

    /** Uploads a cover letter for the signed-in user. */
    public void uploadCoverLetter(String name, String text) {
        ServiceRunner.run(new CoverLetterUploadListener(this), "uploadCoverLetter", CoverLetterUploadResponse.class,
                () -> WebServices.request("upload", WebServices.params("collection", "coverletters", "name", name,
                        "content", text, "owner", user()), CoverLetterUploadResponse.class));
    }

    /** Shows one record of a collection. */
    public void sendDetail(String collection, String id) {
        ServiceRunner.run(new DetailListener(this), "sendDetail", ProcessResponse.class,
                () -> WebServices.request("get", WebServices.params("collection", collection, "id", id),
                        ProcessResponse.class));
    }

    /** Searches a collection for a keyword; the records found open in the results screen. */
    public void sendProcess(String collection, String keyword) {
        ServiceRunner.run(new ProcessListener(this), "sendProcess", ProcessResponse.class,
                () -> WebServices.request("search", WebServices.params("collection", collection, "keyword", keyword),
                        ProcessResponse.class));
    }

    /** Lists the signed-in user's resumes. */
    public void requestResumeList() {
        ServiceRunner.run(new ResumeListListener(this), "requestResumeList", ResumeListResponse.class,
                () -> WebServices.request("list", WebServices.params("collection", "resumes", "owner", user()),
                        ResumeListResponse.class));
    }

    /** Shows a text file kept under the app's files dir. */
    public void loadFile(String folder, String name) {
        // The loaded file comes back through FileLoadPoster and FileLoadResultRunner on the UI
        // thread.
        ServiceRunner.start(new FileLoadTask(this, folder, name));
    }

    /** Opens a document of the server in the viewer app. */
    public void viewDocument(String id) {
        // Progress is shown before the task starts, so it stays up while the download runs on the
        // worker.
        updateProgressUI(true, false, "");
        ServiceRunner.start(new DocumentViewTask(this, id));
    }

    /** Fetches a SOSA detail: showDetail true shows it, false goes on to the next screen. */
    public void processSosaDetailRequest(VosUserConnectionRequest request, boolean showDetail) {
        updateProgressUI(true, false, "");
        ServiceRunner.start(new SosaDetailTask(this, request, showDetail));
    }

    /** Asks where the user's one-time code can go. */
    public void requestUserConnection(VosUserConnectionRequest request) {
        updateProgressUI(true, false, "");
        ServiceRunner.start(new UserConnectionTask(this, request));
    }

    /** The signed-in user's login name. */
    private String user() {
        // With no stored user this returns null; getCurrentUser relies on that to return null.
        return Strings.Preferences.get(this).getString("user", null);
    }

    /**
     * True only for a non-null response that carries an HTTP response with status 200; e.g. 201 or
     * 204 count as failure.
     */
    private static boolean succeeded(Response response) {
        return response != null && response.getHttpResponse() != null
                && response.getHttpResponse().getStatusCode() == HttpURLConnection.HTTP_OK;
    }

    /** Refreshes the session on a 200; any other answer shows its error message. */
    @Override
    public void handleHttpResponse(Response response) {
        // The base handling runs for every answer, and only afterwards is a non-200 answer
        // reported.
        super.handleHttpResponse(response);
        if (!succeeded(response)) {
            // A null response or a null message falls back to the code_101 text.
            String message = response == null ? null : response.getMessage();
            Strings.Dialogs.showMessage(this, getString(R.string.code_title),
                    message != null ? message : getString(R.string.code_101));
        }
    }

    /** Clears the progress and handles the answer; true when it is a 200. */
    private boolean accept(Response response) {
        // Progress is cleared for every answer, success or not, before any dialog opens.
        clearProgressUI();
        handleHttpResponse(response);
        return succeeded(response);
    }

    private static void showRows(MobileAppActivity activity, Response response) {
        if (activity.accept(response)) {
            ResultsFragment.show(activity, ResultsFragment.rowsOf(response.getItems()));
        }
    }

    static void onCoverLettersFetched(MobileAppActivity activity, CoverLettersResponse response) {
        showRows(activity, response);
    }

    static void onResumeListFetched(MobileAppActivity activity, ResumeListResponse response) {
        showRows(activity, response);
    }

    static void onCoverLetterUploaded(MobileAppActivity activity, CoverLetterUploadResponse response) {
        if (activity.accept(response)) {
            Strings.Dialogs.showMessage(activity, response.get("name"),
                    activity.getString(R.string.uploaded, response.get("name"), response.get("size")));
        }
    }

    static void onDetailFetched(MobileAppActivity activity, ProcessResponse response) {
        if (activity.accept(response)) {
            // The single JSON record is wrapped in a one-element list so that the first row rowsOf
            // makes is the text of that record.
            Strings.Dialogs.showMessage(activity, activity.getString(R.string.detail),
                    ResultsFragment.rowsOf(Collections.singletonList(response.getJson())).get(0));
        }
    }

    static void onFileLoadResult(MobileAppActivity activity, FileResult result) {
        // File results bypass accept: progress is left as it is and handleHttpResponse is not
        // called.
        if (result.getError() != null) {
            Strings.Dialogs.showMessage(activity, activity.getString(R.string.code_title), result.getError());
        }
        else {
            Strings.Dialogs.showMessage(activity, result.getName(), result.getContent());
        }
    }

    static void updateResponseState(MobileAppActivity activity, ProcessResponse response) {
        // openScreenByName reads this value later; until this runs, processResponse is null.
        activity.processResponse = response;
    }

    static ProcessResponse getProcessResponse(MobileAppActivity activity) {
        // Returns null when updateResponseState has not run yet.
        return activity.processResponse;
    }

    /** Opens the named screen (24: the process results) with the records of the process answer. */
    void openScreenByName(String name, int screen) {
        // name and screen are only logged; the rows always come from processResponse, so a null
        // processResponse makes getItems throw NullPointerException.
        Logger.getInstance().info("MoAppA", "openScreenByName --- " + name + " " + screen);
        ResultsFragment.show(this, ResultsFragment.rowsOf(processResponse.getItems()));
    }

    /** Closes the earlier dialog before a new one (of kind iKind) takes the field. */
    void prepareDialog(int iKind) {
        Logger.getInstance().info("MoAppA", "prepareDialog --- " + iKind);
        // The dialog field is only dismissed here, not reassigned.
        dismissDialog(dialog);
    }

    /** Records the fragment about to open in the fragment trace. */
    void pushFragment(String name) {
        saveFragmentTrace(name);
    }

    /** Opens screen 20, the SOSA detail, with its arguments. */
    void openScreen(int screen, Bundle args) {
        // A new fragment is made on each call and added to fragment_container, with its class name
        // passed as the name.
        Fragment fragment = new SosaDetailFragment();
        fragment.setArguments(args);
        addFragment(R.id.fragment_container, fragment, SosaDetailFragment.class.getName());
    }

    /** The signed-in user (preference "user") with the id kept under "user_id"; null when none. */
    static User getCurrentUser(MobileAppActivity activity) {
        // A stored user without a "user_id" entry gives a User with id 0.
        return activity.user() == null ? null : new User(Strings.Preferences.get(activity).getLong("user_id", 0));
    }

    static int getViewHeight(MobileAppActivity activity) {
        // The height is 0 until the container has been laid out.
        return activity.findViewById(R.id.fragment_container).getHeight();
    }

    /** Goes on to the resumes. */
    public static void showNextScreen(MobileAppActivity activity) {
        // No flags are set and this activity does not finish, so it stays beneath ResumeActivity
        // on the back stack.
        activity.startActivity(new Intent(activity, ResumeActivity.class));
    }

    /**
     * The signed-in user.
     */
    static final class User {
        private final long id;

        User(long id) {
            this.id = id;
        }

        long getId() {
            return id;
        }
    }
}
