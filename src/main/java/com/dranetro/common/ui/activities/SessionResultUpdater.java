/*
 * Applies a session result through applyListResult with the flag true, unless the activity started
 * finishing while queued.
 */
package com.dranetro.common.ui.activities;

class SessionResultUpdater implements Runnable {
    final SessionResultPoster poster;

    SessionResultUpdater(SessionResultPoster sessionResultPoster) {
        this.poster = sessionResultPoster;
    }

    public void run() {
        if (!this.poster.owner.activity.isFinishingOrDone()) {
            StartActivity.applyListResult(this.poster.owner.activity, this.poster.result, true);
        }
    }
}
