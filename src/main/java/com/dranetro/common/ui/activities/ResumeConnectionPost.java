/*
 * Second stage of the connection chain: it runs on the handler's thread and moves the stored
 * result on to the UI thread.
 */
package com.dranetro.common.ui.activities;

import results.ServiceResult;

/**
 * Hands the connection result on to the UI thread unless the activity is finishing.
 */
class ResumeConnectionPost implements Runnable {
    final ResumeConnectionCallback callback;
    final ServiceResult result;

    ResumeConnectionPost(ResumeConnectionCallback callback, ServiceResult result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        // Checked again because the activity may have finished after the callback posted; if it
        // has, the result is dropped.
        if (!callback.activity.isFinishingOrDone()) {
            callback.activity.runOnUiThread(new ResumeConnectionShow(this));
        }
    }
}
