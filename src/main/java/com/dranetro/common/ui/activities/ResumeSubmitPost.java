/*
 * Middle hop of the submit chain, posted by ResumeSubmitCallback.handleResult; when run it repeats
 * the finishing check, because the activity may have begun finishing while this was queued, and
 * then wraps itself in a ResumeSubmitShow.
 */
package com.dranetro.common.ui.activities;

import results.ServiceResult;

/**
 * Hands the submit result on to the UI thread unless the activity is finishing.
 */
class ResumeSubmitPost implements Runnable {
    final ResumeSubmitCallback callback;
    final ServiceResult result;

    ResumeSubmitPost(ResumeSubmitCallback callback, ServiceResult result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        if (!callback.activity.isFinishingOrDone()) {
            callback.activity.runOnUiThread(new ResumeSubmitShow(this));
        }
    }
}
