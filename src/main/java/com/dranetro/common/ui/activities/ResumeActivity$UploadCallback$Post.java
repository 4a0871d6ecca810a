package com.dranetro.common.ui.activities;

import results.ServiceResult;

/**
 * Hands the upload result on to the UI thread unless the activity is finishing.
 */
class ResumeActivity$UploadCallback$Post implements Runnable {
    final ResumeActivity$UploadCallback callback;
    final ServiceResult result;

    ResumeActivity$UploadCallback$Post(ResumeActivity$UploadCallback callback, ServiceResult result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        if (!callback.activity.isFinishingOrDone()) {
            callback.activity.runOnUiThread(new ResumeActivity$UploadCallback$Post$Show(this));
        }
    }
}
