/*
 * Second stage of the detail chain: it runs on the handler's thread and forwards the stored result
 * to the UI thread.
 */
package com.dranetro.common.ui.activities;

import api.ApiResult;

/**
 * Hands the detail result on to the UI thread unless the activity is finishing.
 */
class ResumeDetailPost implements Runnable {
    final ResumeDetailCallback callback;
    final ApiResult result;

    ResumeDetailPost(ResumeDetailCallback callback, ApiResult result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        // Checked again because the activity may have finished after the callback posted; if so
        // the result is dropped.
        if (!callback.activity.isFinishingOrDone()) {
            callback.activity.runOnUiThread(new ResumeDetailShow(this));
        }
    }
}
