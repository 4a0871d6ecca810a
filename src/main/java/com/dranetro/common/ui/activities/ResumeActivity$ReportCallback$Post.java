package com.dranetro.common.ui.activities;

import records.RecordResult;

/**
 * Hands the report result on to the UI thread unless the activity is finishing.
 */
class ResumeActivity$ReportCallback$Post implements Runnable {
    final ResumeActivity$ReportCallback callback;
    final RecordResult result;

    ResumeActivity$ReportCallback$Post(ResumeActivity$ReportCallback callback, RecordResult result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        if (!callback.activity.isFinishingOrDone()) {
            callback.activity.runOnUiThread(new ResumeActivity$ReportCallback$Post$Show(this));
        }
    }
}
