/*
 * Queued by StatusChangeListener.deliverUpdate; run always passes a StatusChangeRunnable built
 * from itself to runOnUiThread without a second finishing check, and the runnable reads the
 * listener and result from it.
 */
package com.dranetro.common.ui.activities;

import results.StatusResult;

/**
 * Moves a status change from the activity's handler to the UI thread.
 */
class StatusChangePost implements Runnable {
    final StatusChangeListener listener;
    final StatusResult result;

    StatusChangePost(StatusChangeListener listener, StatusResult result) {
        this.listener = listener;
        this.result = result;
    }

    public void run() {
        this.listener.activity.runOnUiThread(new StatusChangeRunnable(this));
    }
}
