/*
 * Applies a search result on the UI thread, without checking whether the activity is finishing.
 */
package com.dranetro.common.ui.activities;

class SearchResultUpdater implements Runnable {
    final SearchResultPoster poster;

    SearchResultUpdater(SearchResultPoster searchResultPoster) {
        this.poster = searchResultPoster;
    }

    public void run() {
        StartActivity.applySearchResult(this.poster.owner.activity, this.poster.result);
    }
}
