/*
 * Relays session task events: start shows progress, and finish clears it and posts a
 * SessionResultPoster to the handler, ending in applyListResult with the flag true.
 */
package com.dranetro.common.ui.activities;

import data.ListResult;

import tasks.TaskListener;

class SessionResultCallback implements TaskListener {
    final StartActivity activity;

    SessionResultCallback(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProcessStart(String message) {
        this.activity.updateProgressUI(true, false, "");
    }

    @Override
    public void onProcessFinished(Object result) {
        handleSessionResult((ListResult) result);
    }

    public void handleSessionResult(ListResult result) {
        // Progress is cleared even when the result is then dropped because there is no handler or
        // the activity is finishing.
        this.activity.clearProgressUI();
        if (this.activity.handler != null && !this.activity.isFinishingOrDone()) {
            this.activity.handler.post(new SessionResultPoster(this, result));
        }
    }
}
