package com.dranetro.common.ui.activities;

import api.ApiResult;

/**
 * Hands the detail result on to the UI thread unless the activity is finishing.
 */
class ResumeActivity$DetailCallback$Post implements Runnable {
    final ResumeActivity$DetailCallback callback;
    final ApiResult result;

    ResumeActivity$DetailCallback$Post(ResumeActivity$DetailCallback callback, ApiResult result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        if (!callback.activity.isFinishingOrDone()) {
            callback.activity.runOnUiThread(new ResumeActivity$DetailCallback$Post$Show(this));
        }
    }
}
