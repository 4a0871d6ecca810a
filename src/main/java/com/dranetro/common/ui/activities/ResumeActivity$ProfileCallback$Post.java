package com.dranetro.common.ui.activities;

import records.RecordResult;

/**
 * Hands the profile result on to the UI thread unless the activity is finishing.
 */
class ResumeActivity$ProfileCallback$Post implements Runnable {
    final ResumeActivity$ProfileCallback callback;
    final RecordResult result;

    ResumeActivity$ProfileCallback$Post(ResumeActivity$ProfileCallback callback, RecordResult result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        if (!callback.activity.isFinishingOrDone()) {
            callback.activity.runOnUiThread(new ResumeActivity$ProfileCallback$Post$Show(this));
        }
    }
}
