/*
 * Relays list task events: start shows progress, and finish clears progress and posts a
 * ListResultPoster to the activity's handler.
 */
package com.dranetro.common.ui.activities;

import data.ListResult;

import tasks.TaskListener;

class ListResultCallback implements TaskListener {
    final StartActivity activity;

    ListResultCallback(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProcessStart(String message) {
        this.activity.updateProgressUI(true, false, "");
    }

    @Override
    public void onProcessFinished(Object result) {
        handleListResult((ListResult) result);
    }

    public void handleListResult(ListResult result) {
        // Progress is cleared before the checks, so it is removed even when the result is then
        // dropped.
        this.activity.clearProgressUI();
        if (this.activity.handler != null && !this.activity.isFinishingOrDone()) {
            this.activity.handler.post(new ListResultPoster(this, result));
        }
    }
}
