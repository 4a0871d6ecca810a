/*
 * Runs wherever the handler runs, then moves the work to the UI thread; runOnUiThread runs the
 * updater at once if already there, otherwise queues it.
 */
package com.dranetro.common.ui.activities;

import results.SearchResult;

class ItemResultPoster implements Runnable {
    final ItemResultCallback owner;
    final SearchResult result;

    ItemResultPoster(ItemResultCallback itemResultCallback, SearchResult result) {
        this.owner = itemResultCallback;
        this.result = result;
    }

    public void run() {
        this.owner.activity.runOnUiThread(new ItemResultUpdater(this));
    }
}
