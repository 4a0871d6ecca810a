/*
 * Second stage of the history chain: it runs on the handler's thread and forwards the stored
 * result to the UI thread.
 */
package com.dranetro.common.ui.activities;

import results.HistoryResult;

/**
 * Hands the history result on to the UI thread unless the activity is finishing.
 */
class ResumeHistoryPost implements Runnable {
    final ResumeHistoryCallback callback;
    final HistoryResult result;

    ResumeHistoryPost(ResumeHistoryCallback callback, HistoryResult result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        // Checked again because the activity may have finished after the callback posted; if so
        // the result is dropped.
        if (!callback.activity.isFinishingOrDone()) {
            callback.activity.runOnUiThread(new ResumeHistoryShow(this));
        }
    }
}
