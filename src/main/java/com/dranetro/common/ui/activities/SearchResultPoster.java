/*
 * Handler-side step of the search chain: moves a SearchResultUpdater onto the UI thread, running
 * it at once if already there.
 */
package com.dranetro.common.ui.activities;

import results.SearchResult;

class SearchResultPoster implements Runnable {
    final SearchResultCallback owner;
    final SearchResult result;

    SearchResultPoster(SearchResultCallback searchResultCallback, SearchResult result) {
        this.owner = searchResultCallback;
        this.result = result;
    }

    public void run() {
        this.owner.activity.runOnUiThread(new SearchResultUpdater(this));
    }
}
