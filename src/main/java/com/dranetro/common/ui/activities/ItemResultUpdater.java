/*
 * On the UI thread, applies the search result as an item result, checking finishing state again
 * because it can change while queued.
 */
package com.dranetro.common.ui.activities;

class ItemResultUpdater implements Runnable {
    final ItemResultPoster poster;

    ItemResultUpdater(ItemResultPoster itemResultPoster) {
        this.poster = itemResultPoster;
    }

    public void run() {
        if (!this.poster.owner.activity.isFinishingOrDone()) {
            StartActivity.applyItemResult(this.poster.owner.activity, this.poster.result);
        }
    }
}
