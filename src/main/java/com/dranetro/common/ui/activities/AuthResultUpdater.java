/*
 * Applies a posted login response to the poster's activity, without checking whether the activity
 * is finishing.
 */
package com.dranetro.common.ui.activities;

class AuthResultUpdater implements Runnable {
    final AuthResultPoster poster;

    AuthResultUpdater(AuthResultPoster poster) {
        this.poster = poster;
    }

    public void run() {
        StartActivity.applyLoginResponse(this.poster.owner.activity, this.poster.response);
    }
}
