/*
 * Middle hop for a status update: when the activity's handler runs it, it wraps itself in a
 * StatusUpdateRunnable and has the activity run that on the UI thread.
 */
package com.dranetro.common.ui.activities;

import results.StatusResult;

/**
 * Moves a status update from the activity's handler to the UI thread.
 */
class StatusUpdatePost implements Runnable {
    final StatusUpdateListener listener;
    final StatusResult result;

    StatusUpdatePost(StatusUpdateListener listener, StatusResult result) {
        this.listener = listener;
        this.result = result;
    }

    public void run() {
        this.listener.activity.runOnUiThread(new StatusUpdateRunnable(this));
    }
}
