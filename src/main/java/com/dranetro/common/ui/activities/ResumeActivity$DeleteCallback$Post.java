package com.dranetro.common.ui.activities;

import results.ServiceResult;

/**
 * Hands the delete result on to the UI thread unless the activity is finishing.
 */
class ResumeActivity$DeleteCallback$Post implements Runnable {
    final ResumeActivity$DeleteCallback callback;
    final ServiceResult result;

    ResumeActivity$DeleteCallback$Post(ResumeActivity$DeleteCallback callback, ServiceResult result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        if (!callback.activity.isFinishingOrDone()) {
            callback.activity.runOnUiThread(new ResumeActivity$DeleteCallback$Post$Show(this));
        }
    }
}
