package com.dranetro.common.ui.activities;

import data.ListResult;

/**
 * Moves a session list from the activity's handler to the UI thread.
 */
class SessionResultPoster implements Runnable {
    final SessionResultCallback owner;
    final ListResult result;

    SessionResultPoster(SessionResultCallback owner2, ListResult result2) {
        this.owner = owner2;
        this.result = result2;
    }

    public void run() {
        this.owner.activity.runOnUiThread(new SessionResultUpdater(this));
    }
}
