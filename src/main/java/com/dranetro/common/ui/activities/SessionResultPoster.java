/*
 * Holds a session list with its callback; run always hands a SessionResultUpdater built from
 * itself to runOnUiThread, making no finishing check of its own.
 */
package com.dranetro.common.ui.activities;

import data.ListResult;

/**
 * Moves a session list from the activity's handler to the UI thread.
 */
class SessionResultPoster implements Runnable {
    final SessionResultCallback owner;
    final ListResult result;

    SessionResultPoster(SessionResultCallback owner, ListResult result) {
        this.owner = owner;
        this.result = result;
    }

    public void run() {
        this.owner.activity.runOnUiThread(new SessionResultUpdater(this));
    }
}
