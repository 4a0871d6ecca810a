/*
 * Relays search task events: start shows progress with the second flag set to true, and finish
 * posts a SearchResultPoster to the activity's handler.
 */
package com.dranetro.common.ui.activities;

import results.SearchResult;

import tasks.TaskListener;

class SearchResultCallback implements TaskListener {
    final StartActivity activity;

    SearchResultCallback(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProcessStart(String message) {
        this.activity.updateProgressUI(true, true, "");
    }

    @Override
    public void onProcessFinished(Object result) {
        handleSearchResult((SearchResult) result);
    }

    public void handleSearchResult(SearchResult result) {
        // A null handler or a finishing activity drops the result.
        if (this.activity.handler != null && !this.activity.isFinishingOrDone()) {
            this.activity.handler.post(new SearchResultPoster(this, result));
        }
    }
}
