/*
 * Middle hop of the service chain, posted by ResumeServiceCallback.handleResult; its run checks
 * the activity again, since it can begin finishing while this waits in the queue, and only then
 * wraps itself in a ResumeServiceShow.
 */
package com.dranetro.common.ui.activities;

import results.ServiceResult;

/**
 * Hands the service result on to the UI thread unless the activity is finishing.
 */
class ResumeServicePost implements Runnable {
    final ResumeServiceCallback callback;
    final ServiceResult result;

    ResumeServicePost(ResumeServiceCallback callback, ServiceResult result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        if (!callback.activity.isFinishingOrDone()) {
            callback.activity.runOnUiThread(new ResumeServiceShow(this));
        }
    }
}
