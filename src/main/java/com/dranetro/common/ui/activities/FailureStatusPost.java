/*
 * Second hop of a status result: it runs on the handler's thread and queues a
 * FailureStatusRunnable on the UI thread, which reads the listener and result kept here.
 */
package com.dranetro.common.ui.activities;

import results.StatusResult;

/**
 * Moves a status result from the activity's handler to the UI thread.
 */
class FailureStatusPost implements Runnable {
    final FailureStatusListener listener;
    final StatusResult result;

    FailureStatusPost(FailureStatusListener listener, StatusResult result) {
        this.listener = listener;
        this.result = result;
    }

    public void run() {
        this.listener.activity.runOnUiThread(new FailureStatusRunnable(this));
    }
}
