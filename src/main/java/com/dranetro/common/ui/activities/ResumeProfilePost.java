/*
 * Second stage of the profile chain: it runs on the handler's thread and forwards the stored
 * result to the UI thread.
 */
package com.dranetro.common.ui.activities;

import records.RecordResult;

/**
 * Hands the profile result on to the UI thread unless the activity is finishing.
 */
class ResumeProfilePost implements Runnable {
    final ResumeProfileCallback callback;
    final RecordResult result;

    ResumeProfilePost(ResumeProfileCallback callback, RecordResult result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        // Checked again because the activity may have finished after the callback posted; if it
        // has, the result is dropped.
        if (!callback.activity.isFinishingOrDone()) {
            callback.activity.runOnUiThread(new ResumeProfileShow(this));
        }
    }
}
