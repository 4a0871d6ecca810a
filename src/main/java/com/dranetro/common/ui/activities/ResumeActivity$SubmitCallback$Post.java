package com.dranetro.common.ui.activities;

import results.ServiceResult;

/**
 * Hands the submit result on to the UI thread unless the activity is finishing.
 */
class ResumeActivity$SubmitCallback$Post implements Runnable {
    final ResumeActivity$SubmitCallback callback;
    final ServiceResult result;

    ResumeActivity$SubmitCallback$Post(ResumeActivity$SubmitCallback callback, ServiceResult result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        if (!callback.activity.isFinishingOrDone()) {
            callback.activity.runOnUiThread(new ResumeActivity$SubmitCallback$Post$Show(this));
        }
    }
}
