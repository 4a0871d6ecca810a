/*
 * Launcher screen that loads settings, shows progress and starts a deferred setup task, then
 * offers methods that send web-service requests and apply their answers. Most requests go through
 * the private request helpers, which run WebServices.request through ServiceRunner with a
 * callback. The static apply and on methods show an answer as a message or a result list, clearing
 * progress through failed. Local results and favourites go through tasks started with
 * ServiceRunner.start instead. The signed-in user name, session and id are kept in preferences,
 * and user() reads the name back for owner-scoped lists.
 */
package com.dranetro.common.ui.activities;

import java.net.HttpURLConnection;
import java.util.Collections;
import java.util.List;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import org.json.JSONObject;

import app.base.BaseActivity;

import com.dranetro.common.R;
import com.dranetro.gsimobilewslib.resumes.responses.EmployerInfoResponse;
import com.dranetro.gsimobilewslib.search.headers.VosJobDetailHeader;
import com.dranetro.gsimobilewslib.search.headers.VosJobSearchHeader;
import com.dranetro.gsimobilewslib.services.requests.VosUserConnectionRequest;

import content.ContentResult;

import data.ListResult;

import dialogs.CodeDialog;
import dialogs.ContentDialog;

import fragments.ResultHistoryFragment;
import fragments.ResultsFragment;

import navigation.NavSupportOption;

import net.Response;

import responses.LoginResponse;
import responses.QuickRegSessionResponse;
import responses.StatusResponse;

import results.JobDetailResult;
import results.ProfileResult;
import results.SearchResult;
import results.SignInResult;
import results.StatusResult;

import services.ResultCallback;
import services.ServiceRunner;
import services.WebServices;

import storage.SessionManager;

import tasks.TaskListener;

import util.AppSettings;
import util.Strings;

/**
 * The launcher: signs in, searches jobs and keeps the local results.
 */
public class StartActivity extends BaseActivity {

    /** The intent extra that asks the deferred setup to tell the user that the app is ready. */
    public static final String EXTRA_SHOW_ALERT = "show_alert";

    /** The support content dialog. */
    ContentDialog contentDialog;

    /** The section shown: 17 the local results, 8 the status. */
    int section;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Settings load before anything reads them; signIn, for one, takes its environment from
        // AppSettings.
        AppSettings.getInstance().load(this);
        queryDisplayConfiguration();
        // Progress is shown before the setup task starts; a missing alert extra counts as false.
        updateProgressUI(true, false, "");
        ServiceRunner.start(new DeferredSetupTask(this, getIntent().getBooleanExtra(EXTRA_SHOW_ALERT, false)));
    }

    /** Signs in; the environment setting decides how a certificate error (426) is handled. */
    public void signIn(String user, String password) {
        // The environment is read on each call and handed to the callback, so a settings change
        // applies to the next sign-in.
        request(new AuthResponseCallback(this, AppSettings.getInstance().getEnvironment()), "signin",
                WebServices.params("user", user, "password", password), LoginResponse.class);
    }

    public void getEmployerInfo(String id) {
        request(new EmployerInfoCallback(this), "get", record("employers", id), EmployerInfoResponse.class);
    }

    /**
     * getItem, getJobDetail, getJobHeaderDetail and getJobResult all fetch the same jobs record by
     * id; they differ in callback, and getItem parses the answer as SearchResult instead of
     * JobDetailResult.
     */
    public void getItem(String id) {
        request(new ItemResultCallback(this), "get", record("jobs", id), SearchResult.class);
    }

    public void getJobDetail(String id) {
        request(new JobDetailCallback(this), "get", record("jobs", id), JobDetailResult.class);
    }

    public void getJobHeaderDetail(String id) {
        request(new JobDetailResultCallback(this), "get", record("jobs", id), JobDetailResult.class);
    }

    public void getJobResult(String id) {
        request(new JobResultCallback(this), "get", record("jobs", id), JobDetailResult.class);
    }

    /** Lists the records of a collection. */
    public void getList(String collection) {
        // Unlike getSessionList, no owner is sent, so the list is not limited to the signed-in
        // user.
        request(new ListResultCallback(this), "list", WebServices.params("collection", collection),
                ListResult.class);
    }

    /** Lists the signed-in user's records of a collection. */
    public void getSessionList(String collection) {
        // The owner is read from preferences through user() at call time, so it follows the latest
        // successful sign-in.
        request(new SessionResultCallback(this), "list",
                WebServices.params("collection", collection, "owner", user()), ListResult.class);
    }

    /** Searches the jobs for a keyword. */
    public void search(String keyword) {
        request(new SearchResultCallback(this), "search",
                WebServices.params("collection", "jobs", "keyword", keyword), SearchResult.class);
    }

    public void getStatus(String id) {
        request(new StatusResultCallback(this), "get", record("statuses", id), StatusResponse.class);
    }

    public void saveDetailsToFavorites(VosJobDetailHeader header) {
        // Starts its task directly, without the progress that the request helpers and
        // updateJobHeader show.
        ServiceRunner.start(new FavoriteSaveTask(this, header));
    }

    /** Takes the job header out of the local result list. */
    public void clearLocalJobHeader(VosJobSearchHeader header) {
        updateJobHeader(SessionManager.CLEAR, header);
    }

    /** Updates the job header in the local result list (see SessionManager.updateJobHeader). */
    public void updateJobHeader(int action, VosJobSearchHeader header) {
        updateProgressUI(true, false, "");
        ServiceRunner.start(new JobHeaderSaveTask(this, action, header));
    }

    /** Shows the local result list. */
    public void getLocalResults() {
        ServiceRunner.start(new ResultListLoader(this));
    }

    /** Checks a user name and password without keeping the session. */
    public void checkSignIn(String user, String password) {
        // Same signin action and parameters as signIn; only the listener and the answer type
        // SignInResult differ.
        request(new SignInResultListener(this), "signin",
                WebServices.params("user", user, "password", password), SignInResult.class);
    }

    public void requestStatus(String id) {
        request(new StatusRequestListener(this), "get", record("statuses", id), StatusResult.class);
    }

    public void requestFailureStatus(String id) {
        request(new FailureStatusListener(this), "get", record("statuses", id), StatusResult.class);
    }

    /** Saves the text of a status. */
    public void updateStatus(String id, String text) {
        // The text goes inside the record object built by saved, next to the id.
        request(new StatusUpdateListener(this), "save", saved("statuses", id, "text", text),
                StatusResult.class);
    }

    /** Saves the tag of a status. */
    public void changeStatus(String id, String tag) {
        request(new StatusChangeListener(this), "save", saved("statuses", id, "tag", tag),
                StatusResult.class);
    }

    public void getContent(String id) {
        request(new ContentResultListener(this), "get", record("documents", id), ContentResult.class);
    }

    /** The signed-in user's profile; no progress, as nothing would clear it on an error. */
    public void getProfile() {
        // The params are built before the lambda, which captures them; this calls
        // ServiceRunner.run directly instead of either request helper.
        JSONObject params = WebServices.params("collection", "profiles", "owner", user());
        ServiceRunner.run(new ProfileResultListener(this),
                () -> WebServices.request("list", params, ProfileResult.class));
    }

    public void initializeSessionForQuickReg() {
        request(new QuickRegSessionListener(this), "get", record("sessions", "quickreg"),
                QuickRegSessionResponse.class);
    }

    public void getQuickRegData(boolean showErrors) {
        ServiceRunner.start(new QuickRegTask(this, new VosUserConnectionRequest(user(), "form"), showErrors));
    }

    public void onDialogNavSupportSelected(NavSupportOption option) {
        updateProgressUI(true, false, "");
        ServiceRunner.start(new NavSupportTask(this, option));
    }

    /**
     * Every single-record get builds its params here, as collection plus id.
     */
    private static JSONObject record(String collection, String id) {
        return WebServices.params("collection", collection, "id", id);
    }

    private static JSONObject saved(String collection, String id, String key, String value) {
        // The record entry is itself a params object with the id and one key and value, so
        // updateStatus("7", "hi") sends collection statuses with a record of id 7 and text hi.
        return WebServices.params("collection", collection, "record", WebServices.params("id", id, key, value));
    }

    private String user() {
        // Written by applyLoginResponse after a successful sign-in; before that the default empty
        // string is returned.
        return Strings.Preferences.get(this).getString("user", "");
    }

    /**
     * The overload is picked by the listener's static type: a TaskListener comes here and shows no
     * progress, while a ResultCallback goes to the next overload, which shows progress first.
     */
    private <T extends Response> void request(TaskListener listener, String action, JSONObject params,
            Class<T> type) {
        ServiceRunner.run(listener, action, type, () -> WebServices.request(action, params, type));
    }

    private void request(ResultCallback callback, String action, JSONObject params,
            Class<? extends Response> type) {
        // Progress goes up before the request runs; failed and applyLoginResponse are what clear
        // it again.
        updateProgressUI(true, true, "");
        ServiceRunner.run(callback, () -> WebServices.request(action, params, type));
    }

    /** Clears the progress and shows an error dialog (code 101 unless a message is given). */
    public void onLoadError(boolean show, boolean cancelable, String message) {
        // Progress clears even when show is false or the activity is finishing; only the dialog is
        // skipped then. The old error dialog is dismissed first, so errorDialog holds just one.
        clearProgressUI();
        if (show && !isFinishingOrDone()) {
            dismissDialog(errorDialog);
            errorDialog = new CodeDialog(this, 101, "", message, cancelable).show();
        }
    }

    /** Tells that a job was saved as a favourite (12) or its header updated (13). */
    public void handleJobAction(int action, String id, boolean quiet) {
        if (!quiet) {
            // Any action other than 12 gets the updated text, not only 13; the id fills the
            // string's placeholder.
            showText(getString(action == 12 ? R.string.job_saved : R.string.job_updated, id));
        }
    }

    public void setSection(int section) {
        this.section = section;
    }

    /** Sets the section and traces it. */
    public void openSection(int section) {
        setSection(section);
        // The trace entry is a bar followed by section and the number, e.g. |section17 for the
        // local results.
        addLogTrace(false, "|section" + section);
    }

    /**
     * Handles a status answer: a failed one shows its message (with showErrors), a status without
     * tag shows its text (unless quiet). A tagged status is left to the caller (false).
     */
    public boolean handleStatus(StatusResponse result, boolean quiet, boolean showErrors) {
        // Only an exact 200 counts as success. For example, a 404 with showErrors false shows
        // nothing but still returns true, and a 200 with a tag returns false before showing
        // anything.
        boolean ok = result.getHttpResponse().getStatusCode() == HttpURLConnection.HTTP_OK;
        if (ok && result.getTag() != null) {
            return false;
        }
        // quiet governs a success and showErrors a failure, so each flag matters only for its own
        // outcome.
        if (ok ? !quiet : showErrors) {
            showText(ok ? result.get("text") : result.getMessage());
        }
        return true;
    }

    /** Shows the fragment of that tag again, when it is there. */
    public void refreshFragment(String tag) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment != null) {
            // Detaching and reattaching the same fragment tears down and rebuilds its view in
            // place; commit schedules the transaction rather than running it at once.
            getSupportFragmentManager().beginTransaction().detach(fragment).attach(fragment).commit();
        }
    }

    private void showText(String text) {
        // Every message goes through here, so none is shown once the activity is finishing.
        if (isFinishingOrDone()) {
            return;
        }
        Strings.Dialogs.showMessage(this, getString(R.string.code_title), text);
    }

    /** Clears the progress; a failed answer (not 200) shows its message and gives true. */
    private static boolean failed(StartActivity activity, Response answer) {
        // Progress clears on every answer, success or not, and the callers below count on that.
        // For example, a 500 shows the server's message and returns true, so the caller skips its
        // success branch.
        activity.clearProgressUI();
        if (answer.getHttpResponse().getStatusCode() == HttpURLConnection.HTTP_OK) {
            return false;
        }
        activity.showText(answer.getMessage());
        return true;
    }

    /** Shows a record's values in a message dialog. */
    private static void showRecord(StartActivity activity, Response answer) {
        if (!failed(activity, answer)) {
            // rowsOf takes a list, so the one record is wrapped in a singleton list and only its
            // first row is shown.
            activity.showText(ResultsFragment.rowsOf(Collections.singletonList(answer.getJson())).get(0));
        }
    }

    /** Shows a list answer's items as rows. */
    private static void showList(StartActivity activity, Response answer) {
        if (!failed(activity, answer)) {
            // All items become rows, which are shown only when failed found a 200.
            ResultsFragment.show(activity, ResultsFragment.rowsOf(answer.getItems()));
        }
    }

    /**
     * Keeps the signed-in user, its numeric id and the session and shows who is signed in; a
     * refused sign-in shows the server's message. A certificate error (426) is left to its dialog.
     */
    static void applyLoginResponse(StartActivity activity, LoginResponse response) {
        activity.clearProgressUI();
        // The 426 check comes first, so failed never runs for it and no message appears; that is
        // why progress is cleared just above. For example, a 200 stores the user and shows the
        // name, and a 401 shows the message.
        if (response.getHttpResponse().getStatusCode() != 426 && !failed(activity, response)) {
            Strings.Preferences.putString(activity, "user", response.get("user"));
            Strings.Preferences.putString(activity, "session", response.get("session"));
            // optLong gives 0 when the id is missing or not numeric.
            Strings.Preferences.putLong(activity, "user_id", response.getJson().optLong("id"));
            activity.showText(activity.getString(R.string.signed_in, response.get("name")));
        }
    }

    static void applyEmployerInfo(StartActivity activity, EmployerInfoResponse response) {
        showRecord(activity, response);
    }

    static void applyItemResult(StartActivity activity, SearchResult result) {
        showRecord(activity, result);
    }

    static void applySearchResult(StartActivity activity, SearchResult result) {
        showList(activity, result);
    }

    static void applyJobDetail(StartActivity activity, JobDetailResult result) {
        showRecord(activity, result);
    }

    static void applyJobDetailTaskResult(StartActivity activity, JobDetailResult result) {
        showRecord(activity, result);
    }

    static void applyJobResult(StartActivity activity, JobDetailResult result) {
        showRecord(activity, result);
    }

    /** Shows the list; a session list also refreshes the session. */
    static void applyListResult(StartActivity activity, ListResult result, boolean session) {
        showList(activity, result);
        if (session) {
            // This sits outside the failed check, so it runs for a failed session list too.
            activity.handleHttpResponse(result);
        }
    }

    @SuppressWarnings("unchecked")
    static void showResultList(StartActivity activity, List list) {
        // The unchecked cast checks no elements; an entry that is not a JSONObject fails only when
        // it is used.
        ResultHistoryFragment.showEntries(activity, (List<JSONObject>) list);
    }

    static void moveToNextQuickReg(StartActivity activity) {
        activity.startActivity(new Intent(activity, MobileAppActivity.class));
    }

    /** Shows the profile's values, or that there is none. */
    static void onProfileResult(StartActivity activity, ProfileResult result) {
        if (!failed(activity, result)) {
            List<String> rows = ResultsFragment.rowsOf(result.getItems());
            // An empty item list shows no_results; otherwise only the first row is shown, though
            // several may come back.
            activity.showText(rows.isEmpty() ? activity.getString(R.string.no_results) : rows.get(0));
        }
    }

    static void onSignInResult(StartActivity activity, SignInResult result) {
        if (!failed(activity, result)) {
            // Unlike applyLoginResponse, nothing is written to preferences; only the name is
            // shown.
            activity.showText(activity.getString(R.string.signed_in, result.get("name")));
        }
    }

    static void onStatusResult(StartActivity activity, StatusResult result) {
        showRecord(activity, result);
    }

    static void onStatusUpdate(StartActivity activity, StatusResult result) {
        showRecord(activity, result);
    }

    static void onStatusChange(StartActivity activity, StatusResult result) {
        showRecord(activity, result);
    }

    static void onContentResult(StartActivity activity, ContentResult result) {
        if (!failed(activity, result)) {
            activity.showText(result.get("content"));
        }
    }
}
