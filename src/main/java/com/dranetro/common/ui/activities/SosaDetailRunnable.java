package com.dranetro.common.ui.activities;

import java.net.HttpURLConnection;

import connections.SosaDetailResponse;

import util.Logger;

import data.SessionData;

import android.os.Bundle;

import fragments.SosaDetailFragment;

/**
 * Main thread part of the response for requesting a SOSA detail.
 * Show results to the user.
 */
class SosaDetailRunnable implements Runnable {
    final SosaDetailTask task;
    final SosaDetailResponse response;

    SosaDetailRunnable(SosaDetailTask task, SosaDetailResponse response) {
        this.task = task;
        this.response = response;
    }

    @Override
    public void run() {
        task.activity.clearProgressUI();
        task.activity.handleHttpResponse(response);
        Logger.getInstance().info("MoAppA", "processSosaDetailRequest - sosaResponse:" + (response != null ? response.toString() : ""));
        // The detail is stored in session data even when the request failed or the response is
        // null.
        SessionData.getInstance().setSosaDetail(response);
        // A user id of 0 is stored when the activity has no current user.
        SessionData.getInstance().setCurrentUserId(MobileAppActivity.getCurrentUser(task.activity) != null ? MobileAppActivity.getCurrentUser(task.activity).getId() : 0);
        if (response != null && response.getHttpResponse() != null && response.getHttpResponse().getStatusCode() == HttpURLConnection.HTTP_OK) {
            // showDetail selects between opening the detail fragment with the view height and advancing
            // to the next screen. Either path happens only on HTTP 200.
            if (task.showDetail) {
                task.activity.pushFragment(SosaDetailFragment.class.getName());
                Bundle bnd = new Bundle();
                bnd.putInt("VIEW_HEIGHT", MobileAppActivity.getViewHeight(task.activity));
                bnd.putBoolean("allow_shortcut", true);
                task.activity.openScreen(20, bnd);
            } else {
                MobileAppActivity.showNextScreen(task.activity);
            }
        }
    }
}
