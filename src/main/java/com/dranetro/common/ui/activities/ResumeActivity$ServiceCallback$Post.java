package com.dranetro.common.ui.activities;

import results.ServiceResult;

/**
 * Hands the service result on to the UI thread unless the activity is finishing.
 */
class ResumeActivity$ServiceCallback$Post implements Runnable {
    final ResumeActivity$ServiceCallback callback;
    final ServiceResult result;

    ResumeActivity$ServiceCallback$Post(ResumeActivity$ServiceCallback callback, ServiceResult result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        if (!callback.activity.isFinishingOrDone()) {
            callback.activity.runOnUiThread(new ResumeActivity$ServiceCallback$Post$Show(this));
        }
    }
}
