package com.dranetro.common.ui.activities;

import results.StatusResult;

/**
 * Hands the search result on to the UI thread unless the activity is finishing.
 */
class ResumeActivity$SearchCallback$Post implements Runnable {
    final ResumeActivity$SearchCallback callback;
    final StatusResult result;

    ResumeActivity$SearchCallback$Post(ResumeActivity$SearchCallback callback, StatusResult result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        if (!callback.activity.isFinishingOrDone()) {
            callback.activity.runOnUiThread(new ResumeActivity$SearchCallback$Post$Show(this));
        }
    }
}
