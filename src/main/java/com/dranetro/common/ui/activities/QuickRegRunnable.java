/*
 * Runs on the UI thread with the HTTP response that QuickRegTask fetched. A 200 with a non-empty
 * body is stored under "q_reg_stub", with its time under "q_reg_time_stamp". The task's showErrors
 * flag decides whether a success alert or error dialog 101 follows.
 */
package com.dranetro.common.ui.activities;

import java.net.HttpURLConnection;

import util.Strings;
import common.Alerts;
import util.Logger;

import app.resources.ResourceIds;

import startup.StartupHelper;

import views.ViewFactory;

/**
 * Handles the quick registration data result on the UI thread.
 *
 */
class QuickRegRunnable implements Runnable {

    final QuickRegPost post;

    QuickRegRunnable(QuickRegPost _post) {
        post = _post;
    }
    
    public void run() {

        if (post.task.activity.isFinishingOrDone()) {
            return;
        }

        Logger.getInstance().info("SA", "02-13-2020-T-11:00am - getQuickRegData --- response:" + (post.response != null ? post.response.toString() : ""));

        // A null response, a non-200 status, or a null or empty body all take the else branch;
        // e.g. a 200 with body "" counts as a failure.
        if (post.response != null && post.response.getStatusCode() == HttpURLConnection.HTTP_OK && post.response.getBody() != null  && !"".equals( post.response.getBody() )) {

            long ts = System.currentTimeMillis();
            Logger.getInstance().info("SA", "02-13-2020-T-11:00am - getQuickRegData --- valid response, timeStamp:" + ts);
            Strings.Preferences.putString(post.task.activity, "q_reg_stub", post.response.getBody());

            // The stored time is the same ts logged above, read once so the log and the preference
            // agree.
            Strings.Preferences.putLong(post.task.activity, "q_reg_time_stamp", ts);

            if (post.task.showErrors) {
                // Startup is prepared before the alert is shown, in the same order
                // DeferredSetupRunnable uses.
                StartupHelper.prepare(post.task.activity);

                Alerts.show(post.task.activity, ViewFactory.getText(post.task.activity, ResourceIds.messageText));
            }
        }
        else {
            Logger.getInstance().info("SA", "02-13-2020-T-11:00am - getQuickRegData --- something went wrong");

            if (post.task.showErrors) {
                // showErrors gates both this dialog and the success alert, so with false the only
                // effect is the preference update on success.
                post.task.activity.showErrorDialog(101);
            }
        }
    }
}
