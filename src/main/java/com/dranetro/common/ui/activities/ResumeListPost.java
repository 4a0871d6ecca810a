/*
 * Second stage of the list chain: it runs on the handler's thread and forwards the stored result
 * to the UI thread.
 */
package com.dranetro.common.ui.activities;

import api.ApiResult;

/**
 * Hands the list result on to the UI thread unless the activity is finishing.
 */
class ResumeListPost implements Runnable {
    final ResumeListCallback callback;
    final ApiResult result;

    ResumeListPost(ResumeListCallback callback, ApiResult result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        // Checked again because the activity may have finished after the callback posted; if so
        // the result is dropped.
        if (!callback.activity.isFinishingOrDone()) {
            callback.activity.runOnUiThread(new ResumeListShow(this));
        }
    }
}
