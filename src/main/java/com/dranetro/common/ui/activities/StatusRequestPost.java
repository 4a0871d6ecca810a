/*
 * Middle hop for a status result: when the activity's handler runs it, it wraps itself in a
 * StatusRequestRunnable and has the activity run that on the UI thread.
 */
package com.dranetro.common.ui.activities;

import results.StatusResult;

/**
 * Moves a status result from the activity's handler to the UI thread.
 */
class StatusRequestPost implements Runnable {
    final StatusRequestListener listener;
    final StatusResult result;

    StatusRequestPost(StatusRequestListener listener, StatusResult result) {
        this.listener = listener;
        this.result = result;
    }

    public void run() {
        this.listener.activity.runOnUiThread(new StatusRequestRunnable(this));
    }
}
