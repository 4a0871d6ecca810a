package com.dranetro.common.ui.activities;

import results.StatusResult;

/**
 * Moves a status change from the activity's handler to the UI thread.
 */
class StatusChangePost implements Runnable {
    final StatusChangeListener listener;
    final StatusResult result;

    StatusChangePost(StatusChangeListener listener2, StatusResult result2) {
        this.listener = listener2;
        this.result = result2;
    }

    public void run() {
        this.listener.activity.runOnUiThread(new StatusChangeRunnable(this));
    }
}
