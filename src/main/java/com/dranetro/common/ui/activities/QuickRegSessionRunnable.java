/*
 * Runs on the UI thread with the session response from QuickRegSessionListener and clears the
 * progress UI. It saves the session when the response is a 200 that carries one. It then moves on
 * to the next quick registration step when the launch mode resolves to "c".
 */
package com.dranetro.common.ui.activities;

import util.Strings;
import util.Logger;

import java.net.HttpURLConnection;
import java.util.Locale;

/*
 * Handles the quick registration session result and stores the session.
 *
 */
class QuickRegSessionRunnable implements Runnable {

    final QuickRegSessionPost post;

    QuickRegSessionRunnable(QuickRegSessionPost _post) {
        post = _post;
    }

    public void run() {

        if (post.listener.activity.isFinishingOrDone()) {
            return;
        }

        // The progress UI is cleared before validation, so it is removed even when the response is
        // rejected.
        post.listener.activity.clearProgressUI();


        Logger.getInstance().info("SA", "initializeSessionForQuickReg --- response:" + (post.response != null ? post.response.toString() : ""));

        // A null response, a missing HTTP result, a non-200 status or a missing session each end
        // here, with nothing saved and no move.
        if (post.response == null || (post.response.getHttpResponse() == null) || post.response.getHttpResponse().getStatusCode() != HttpURLConnection.HTTP_OK || post.response.getSession() == null) {

            return;
        }

        Logger.getInstance().info("SA", "02-13-2020-T-11:00am - initializeSessionForQuickReg --- 200");

        // The last argument is 2 for an alternate response and 1 otherwise.
        Strings.Preferences.saveSession(post.listener.activity, post.response, System.currentTimeMillis(), post.response.isAlternate() ? 2 : 1);

        // A null or blank launch mode defaults to "c". Otherwise it is trimmed and lower-cased
        // with Locale.US, so " C " becomes "c", while "x" skips the move.
        String useOnLaunch = (post.response.getLaunchMode() != null && (!"".equals(post.response.getLaunchMode().trim())) ? post.response.getLaunchMode().trim() : "c").toLowerCase(Locale.US).trim();

        if ("c".equals(useOnLaunch)) {

            Logger.getInstance().info("SA", "initializeSessionForQuickReg --- isUseQuickRegOnLaunch - moveToNextQuickReg");

            // Reached only after saveSession, so the next step runs with the session already
            // stored.
            StartActivity.moveToNextQuickReg(post.listener.activity);
        }
    }
}
