/*
 * Middle step of the report chain: when run, it queues a ResumeReportShow on the UI thread,
 * passing itself so that step can read the callback and result.
 */
package com.dranetro.common.ui.activities;

import records.RecordResult;

/**
 * Hands the report result on to the UI thread unless the activity is finishing.
 */
class ResumeReportPost implements Runnable {
    final ResumeReportCallback callback;
    final RecordResult result;

    ResumeReportPost(ResumeReportCallback callback, RecordResult result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        if (!callback.activity.isFinishingOrDone()) {
            callback.activity.runOnUiThread(new ResumeReportShow(this));
        }
    }
}
