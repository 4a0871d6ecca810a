/*
 * Middle hop of the upload chain, posted by ResumeUploadCallback.handleResult; when run it checks
 * the activity once more, since it may have begun finishing while this was queued, and only then
 * wraps itself in a ResumeUploadShow.
 */
package com.dranetro.common.ui.activities;

import results.ServiceResult;

/**
 * Hands the upload result on to the UI thread unless the activity is finishing.
 */
class ResumeUploadPost implements Runnable {
    final ResumeUploadCallback callback;
    final ServiceResult result;

    ResumeUploadPost(ResumeUploadCallback callback, ServiceResult result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        if (!callback.activity.isFinishingOrDone()) {
            callback.activity.runOnUiThread(new ResumeUploadShow(this));
        }
    }
}
