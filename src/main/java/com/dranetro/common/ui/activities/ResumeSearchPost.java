/*
 * Middle hop of the search chain, posted by ResumeSearchCallback.handleResult; on run it repeats
 * the finishing check, because the activity may have started finishing after the post, and wraps
 * itself in a ResumeSearchShow.
 */
package com.dranetro.common.ui.activities;

import results.StatusResult;

/**
 * Hands the search result on to the UI thread unless the activity is finishing.
 */
class ResumeSearchPost implements Runnable {
    final ResumeSearchCallback callback;
    final StatusResult result;

    ResumeSearchPost(ResumeSearchCallback callback, StatusResult result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        if (!callback.activity.isFinishingOrDone()) {
            callback.activity.runOnUiThread(new ResumeSearchShow(this));
        }
    }
}
