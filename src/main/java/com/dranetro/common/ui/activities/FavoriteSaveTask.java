/*
 * Saves a job detail header to favorites through SessionManager, then posts a FavoritePoster so
 * the UI can pick up the change.
 */
package com.dranetro.common.ui.activities;

import com.dranetro.gsimobilewslib.search.headers.VosJobDetailHeader;

import storage.SessionManager;

import util.Logger;

class FavoriteSaveTask implements Runnable {
    final StartActivity activity;
    final VosJobDetailHeader header;

    FavoriteSaveTask(StartActivity activity, VosJobDetailHeader header) {
        this.activity = activity;
        this.header = header;
    }

    public void run() {
        if (!this.activity.isFinishingOrDone()) {
            Logger.getInstance().i("SA", "02-13-2020-T-11:00am - GLDW getLocalDetailWorker --- saveDetailsToFavorites");
            SessionManager.saveDetailsToFavorites(this.activity.getApplicationContext(), this.header);
        }
        // The finishing state is read again because it can change while the save runs; a finishing
        // activity skips both steps.
        if (this.activity.handler != null && !this.activity.isFinishingOrDone()) {
            this.activity.handler.post(new FavoritePoster(this));
        }
    }
}
