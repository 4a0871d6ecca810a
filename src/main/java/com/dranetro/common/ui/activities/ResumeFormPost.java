/*
 * Second stage of the form chain: it runs on the handler's thread and forwards the stored result
 * to the UI thread.
 */
package com.dranetro.common.ui.activities;

import results.FormResult;

/**
 * Hands the form result on to the UI thread unless the activity is finishing.
 */
class ResumeFormPost implements Runnable {
    final ResumeFormCallback callback;
    final FormResult result;

    ResumeFormPost(ResumeFormCallback callback, FormResult result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        // Checked again because the activity may have finished after the callback posted; if so
        // the result is dropped.
        if (!callback.activity.isFinishingOrDone()) {
            callback.activity.runOnUiThread(new ResumeFormShow(this));
        }
    }
}
