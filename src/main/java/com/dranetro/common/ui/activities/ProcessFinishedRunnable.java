/*
 * Main-thread end of a process request: clears progress, lets the activity handle the HTTP result
 * and update its response state, logs the response, then may open the results screen.
 */
package com.dranetro.common.ui.activities;

import java.net.HttpURLConnection;

import util.Logger;

import fragments.ResultsFragment;

/**
 * Main thread part of running the sendProcess request.
 * Pass the results back to the activity.
 */
class ProcessFinishedRunnable implements Runnable {
    ProcessPoster poster;

    ProcessFinishedRunnable(ProcessPoster poster) {
        this.poster = poster;
    }

    @Override
    public void run() {
        poster.listener.activity.clearProgressUI();
        poster.listener.activity.handleHttpResponse(poster.response);
        MobileAppActivity.updateResponseState(poster.listener.activity, poster.response);
        // A null response is logged with an empty suffix.
        Logger.getInstance().info(
                "MoAppA",
                "onProcessFinished --- response:"
                        + (poster.response != null ? poster.response
                                        .toString() : ""));

        // Tests the response returned by getProcessResponse, not poster.response itself; the
        // results screen opens only when that response, its HTTP response and a 200 status are all
        // present.
        if (MobileAppActivity.getProcessResponse(poster.listener.activity) != null) {
            if (MobileAppActivity.getProcessResponse(poster.listener.activity).getHttpResponse() != null &&
                    MobileAppActivity.getProcessResponse(poster.listener.activity).getHttpResponse().getStatusCode() == HttpURLConnection.HTTP_OK) {
                poster.listener.activity.openScreenByName(ResultsFragment.class.getName(), 24);
            }
        }
    }
}
