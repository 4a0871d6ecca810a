package com.dranetro.common.ui.activities;

import results.StatusResult;

/**
 * Hands the status result on to the UI thread unless the activity is finishing.
 */
class ResumeActivity$StatusCallback$Post implements Runnable {
    final ResumeActivity$StatusCallback callback;
    final StatusResult result;

    ResumeActivity$StatusCallback$Post(ResumeActivity$StatusCallback callback, StatusResult result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        if (!callback.activity.isFinishingOrDone()) {
            callback.activity.runOnUiThread(new ResumeActivity$StatusCallback$Post$Show(this));
        }
    }
}
