/*
 * Second stage of the record chain: it runs on the handler's thread and forwards the stored result
 * to the UI thread.
 */
package com.dranetro.common.ui.activities;

import records.RecordResult;

/**
 * Hands the record result on to the UI thread unless the activity is finishing.
 */
class ResumeRecordPost implements Runnable {
    final ResumeRecordCallback callback;
    final RecordResult result;

    ResumeRecordPost(ResumeRecordCallback callback, RecordResult result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        // Checked again because the activity may have finished after the callback posted; if so
        // the result is dropped.
        if (!callback.activity.isFinishingOrDone()) {
            callback.activity.runOnUiThread(new ResumeRecordShow(this));
        }
    }
}
