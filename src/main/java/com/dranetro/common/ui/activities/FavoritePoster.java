/*
 * Holds only the save task; the FavoriteUpdater queued on the UI thread reaches the activity and
 * its data through it.
 */
package com.dranetro.common.ui.activities;

/**
 * Moves a saved favourite from the activity's handler to the UI thread.
 */
class FavoritePoster implements Runnable {
    final FavoriteSaveTask owner;

    FavoritePoster(FavoriteSaveTask owner) {
        this.owner = owner;
    }

    public void run() {
        this.owner.activity.runOnUiThread(new FavoriteUpdater(this));
    }
}
