/*
 * Runs after a favorite save: it sends action 12 for the saved header id to the activity and, when
 * present, updates the ResultHistoryFragment entry.
 */
package com.dranetro.common.ui.activities;

import fragments.ResultHistoryFragment;

import util.Logger;

class FavoriteUpdater implements Runnable {
    final FavoritePoster poster;

    FavoriteUpdater(FavoritePoster favoritePoster) {
        this.poster = favoritePoster;
    }

    public void run() {
        // The id must be non-null and non-blank after trimming; "  " fails, so nothing runs. The
        // untrimmed id is what gets passed on.
        if (!this.poster.owner.activity.isFinishingOrDone() && this.poster.owner.header.getId() != null && !"".equals(this.poster.owner.header.getId().trim())) {
            Logger.getInstance().i("SA", "02-13-2020-T-11:00am - run --- getLocalDetailWorker --- local fav ok");
            this.poster.owner.activity.handleJobAction(12, this.poster.owner.header.getId(), false);
            // The fragment found by the lookup is still null-checked before updateEntry.
            if (this.poster.owner.activity.hasModule(ResultHistoryFragment.TAG)) {
                ResultHistoryFragment fragment = (ResultHistoryFragment) this.poster.owner.activity.getSupportFragmentManager().findFragmentByTag(ResultHistoryFragment.TAG);
                if (fragment != null) {
                    fragment.updateEntry(12, this.poster.owner.header.getId());
                }
            }
        }
    }
}
