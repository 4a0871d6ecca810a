/*
 * Relays item task events: start shows progress, and finish posts an ItemResultPoster to the
 * activity's handler.
 */
package com.dranetro.common.ui.activities;

import results.SearchResult;

import tasks.TaskListener;

class ItemResultCallback implements TaskListener {
    final StartActivity activity;

    ItemResultCallback(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProcessStart(String message) {
        this.activity.updateProgressUI(true, false, "");
    }

    @Override
    public void onProcessFinished(Object result) {
        handleItemResult((SearchResult) result);
    }

    public void handleItemResult(SearchResult result) {
        // A null handler or a finishing activity drops the result.
        if (this.activity.handler != null && !this.activity.isFinishingOrDone()) {
            this.activity.handler.post(new ItemResultPoster(this, result));
        }
    }
}
