package com.dranetro.common.ui.activities;

import results.HistoryResult;

/**
 * Hands the history result on to the UI thread unless the activity is finishing.
 */
class ResumeActivity$HistoryCallback$Post implements Runnable {
    final ResumeActivity$HistoryCallback callback;
    final HistoryResult result;

    ResumeActivity$HistoryCallback$Post(ResumeActivity$HistoryCallback callback, HistoryResult result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        if (!callback.activity.isFinishingOrDone()) {
            callback.activity.runOnUiThread(new ResumeActivity$HistoryCallback$Post$Show(this));
        }
    }
}
