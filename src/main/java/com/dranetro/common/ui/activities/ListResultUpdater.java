/*
 * Applies a list result with the flag false; SessionResultUpdater calls the same method with true.
 */
package com.dranetro.common.ui.activities;

class ListResultUpdater implements Runnable {
    final ListResultPoster poster;

    ListResultUpdater(ListResultPoster listResultPoster) {
        this.poster = listResultPoster;
    }

    public void run() {
        if (!this.poster.owner.activity.isFinishingOrDone()) {
            StartActivity.applyListResult(this.poster.owner.activity, this.poster.result, false);
        }
    }
}
