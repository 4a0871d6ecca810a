/*
 * Second stage of the delete chain: it runs on the handler's thread and forwards the stored result
 * to the UI thread.
 */
package com.dranetro.common.ui.activities;

import results.ServiceResult;

/**
 * Hands the delete result on to the UI thread unless the activity is finishing.
 */
class ResumeDeletePost implements Runnable {
    final ResumeDeleteCallback callback;
    final ServiceResult result;

    ResumeDeletePost(ResumeDeleteCallback callback, ServiceResult result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        // Checked again because the activity may have finished after the callback posted; if it
        // has, the result is dropped.
        if (!callback.activity.isFinishingOrDone()) {
            callback.activity.runOnUiThread(new ResumeDeleteShow(this));
        }
    }
}
