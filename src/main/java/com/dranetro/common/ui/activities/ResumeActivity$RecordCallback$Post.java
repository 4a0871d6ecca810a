package com.dranetro.common.ui.activities;

import records.RecordResult;

/**
 * Hands the record result on to the UI thread unless the activity is finishing.
 */
class ResumeActivity$RecordCallback$Post implements Runnable {
    final ResumeActivity$RecordCallback callback;
    final RecordResult result;

    ResumeActivity$RecordCallback$Post(ResumeActivity$RecordCallback callback, RecordResult result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        if (!callback.activity.isFinishingOrDone()) {
            callback.activity.runOnUiThread(new ResumeActivity$RecordCallback$Post$Show(this));
        }
    }
}
