package com.dranetro.common.ui.activities;

import api.ApiResult;

/**
 * Hands the save result on to the UI thread unless the activity is finishing.
 */
class ResumeActivity$SaveCallback$Post implements Runnable {
    final ResumeActivity$SaveCallback callback;
    final ApiResult result;

    ResumeActivity$SaveCallback$Post(ResumeActivity$SaveCallback callback, ApiResult result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        if (!callback.activity.isFinishingOrDone()) {
            callback.activity.runOnUiThread(new ResumeActivity$SaveCallback$Post$Show(this));
        }
    }
}
