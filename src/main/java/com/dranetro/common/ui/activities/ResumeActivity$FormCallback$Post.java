package com.dranetro.common.ui.activities;

import results.FormResult;

/**
 * Hands the form result on to the UI thread unless the activity is finishing.
 */
class ResumeActivity$FormCallback$Post implements Runnable {
    final ResumeActivity$FormCallback callback;
    final FormResult result;

    ResumeActivity$FormCallback$Post(ResumeActivity$FormCallback callback, FormResult result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        if (!callback.activity.isFinishingOrDone()) {
            callback.activity.runOnUiThread(new ResumeActivity$FormCallback$Post$Show(this));
        }
    }
}
