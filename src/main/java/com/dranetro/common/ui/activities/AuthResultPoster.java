/*
 * Runs on the activity's handler and queues an AuthResultUpdater on the UI thread; that updater
 * reads the owner and login response kept here.
 */
package com.dranetro.common.ui.activities;

import responses.LoginResponse;

/**
 * Moves a sign-in answer from the activity's handler to the UI thread.
 */
class AuthResultPoster implements Runnable {
    final AuthResponseCallback owner;
    final LoginResponse response;

    AuthResultPoster(AuthResponseCallback owner, LoginResponse response) {
        this.owner = owner;
        this.response = response;
    }

    public void run() {
        this.owner.activity.runOnUiThread(new AuthResultUpdater(this));
    }
}
