package com.dranetro.common.ui.activities;

import api.ApiResult;

/**
 * Hands the list result on to the UI thread unless the activity is finishing.
 */
class ResumeActivity$ListCallback$Post implements Runnable {
    final ResumeActivity$ListCallback callback;
    final ApiResult result;

    ResumeActivity$ListCallback$Post(ResumeActivity$ListCallback callback, ApiResult result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        if (!callback.activity.isFinishingOrDone()) {
            callback.activity.runOnUiThread(new ResumeActivity$ListCallback$Post$Show(this));
        }
    }
}
