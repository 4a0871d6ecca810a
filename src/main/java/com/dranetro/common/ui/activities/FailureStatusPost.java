package com.dranetro.common.ui.activities;

import results.StatusResult;

/**
 * Moves a status result from the activity's handler to the UI thread.
 */
class FailureStatusPost implements Runnable {
    final FailureStatusListener listener;
    final StatusResult result;

    FailureStatusPost(FailureStatusListener listener2, StatusResult result2) {
        this.listener = listener2;
        this.result = result2;
    }

    public void run() {
        this.listener.activity.runOnUiThread(new FailureStatusRunnable(this));
    }
}
