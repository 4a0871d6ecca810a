/*
 * Middle hop of the status chain, posted by ResumeStatusCallback.handleResult; on run it checks
 * once more that the activity is not finishing, as that can change while queued, then wraps itself
 * in a ResumeStatusShow.
 */
package com.dranetro.common.ui.activities;

import results.StatusResult;

/**
 * Hands the status result on to the UI thread unless the activity is finishing.
 */
class ResumeStatusPost implements Runnable {
    final ResumeStatusCallback callback;
    final StatusResult result;

    ResumeStatusPost(ResumeStatusCallback callback, StatusResult result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        if (!callback.activity.isFinishingOrDone()) {
            callback.activity.runOnUiThread(new ResumeStatusShow(this));
        }
    }
}
