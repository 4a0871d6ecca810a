/*
 * Shows the outcome of a user connection request on the UI thread. It clears progress, lets the
 * activity handle the HTTP result and logs it; only an HTTP 200 response goes further, opening a
 * dialog with code 411. A non-empty item list picks the send-one-time-code-to message; otherwise
 * the code-sent message is shown, the response goes into SessionData and any results list is
 * refreshed.
 */
package com.dranetro.common.ui.activities;

import java.net.HttpURLConnection;

import util.Logger;

import util.Strings;

import data.SessionData;

import strings.StringKeys;

import dialogs.CodeDialog;

import fragments.ResultsFragment;

class UserConnectionRunnable implements Runnable {
    final UserConnectionPoster poster;

    UserConnectionRunnable(UserConnectionPoster poster) {
        this.poster = poster;
    }

    @Override
    public void run() {
        Logger.getInstance().info("MoAppA", "runOnUiThread --- START");
        // Rechecked here because this runs later than the poster's check; returning early leaves
        // the progress UI as it is.
        if (poster.task.activity.isFinishingOrDone()) return;
        poster.task.activity.clearProgressUI();
        poster.task.activity.handleHttpResponse(poster.response);
        Logger.getInstance().info(
                "MoAppA",
                "runOnUiThread --- response:"
                        + (poster.response != null ? poster.response.toString() : ""));
        if (poster.response != null && poster.response.getHttpResponse() != null &&
                poster.response.getHttpResponse().getStatusCode() == HttpURLConnection.HTTP_OK) {
            // A null item list counts as empty, so it takes the code-sent branch.
            if (poster.response.getItems() != null &&
                    poster.response.getItems().size() > 0) {
                String msg = Strings.get(poster.task.activity, StringKeys.xml_VosUserConnection_SendOneTimeCodeTo);
                poster.task.activity.dialog = new CodeDialog(poster.task.activity, 411, "", msg, false).show();
            } else {
                String msg = Strings.get(poster.task.activity, StringKeys.xml_VosUserConnection_CodeSent);
                poster.task.activity.dialog = new CodeDialog(poster.task.activity, 411, "", msg, false).show();

                SessionData.getInstance().setUserConnection(poster.response);
                // update the list screen
                if (poster.task.activity.hasModule(ResultsFragment.class.getName())) {
                    // findFragmentByTag returns null when no fragment carries that tag, so
                    // refreshList runs only on a found fragment.
                    ResultsFragment aFragment = (ResultsFragment) poster.task.activity.getSupportFragmentManager().findFragmentByTag(ResultsFragment.class.getName());
                    if (aFragment != null) aFragment.refreshList();
                }
            }
        }
    }
}
