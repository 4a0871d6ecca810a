package com.dranetro.common.ui.activities;

import results.ServiceResult;

/**
 * Hands the connection result on to the UI thread unless the activity is finishing.
 */
class ResumeActivity$ConnectionCallback$Post implements Runnable {
    final ResumeActivity$ConnectionCallback callback;
    final ServiceResult result;

    ResumeActivity$ConnectionCallback$Post(ResumeActivity$ConnectionCallback callback, ServiceResult result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        if (!callback.activity.isFinishingOrDone()) {
            callback.activity.runOnUiThread(new ResumeActivity$ConnectionCallback$Post$Show(this));
        }
    }
}
