/*
 * Carries a ResumeListResponse from the handler to the UI thread. It reaches the activity through
 * listener and passes itself to ResumeListRunnable, so that runnable can read both the listener
 * and the response.
 */
package com.dranetro.common.ui.activities;

import responses.ResumeListResponse;

/**
 * Hands the resume list over from the handler to the main/UI thread.
 */
class ResumeListPoster implements Runnable {
    final ResumeListListener listener;
    final ResumeListResponse response;

    ResumeListPoster(ResumeListListener listener, ResumeListResponse response) {
        this.listener = listener;
        this.response = response;
    }

    @Override
    public void run() {
        // don't post to the UI thread if the activity is gone
        if (listener.activity.isFinishingOrDone()) return;
        // Only reached while the activity is still live; the response itself is not inspected
        // here.
        listener.activity.runOnUiThread(new ResumeListRunnable(this));
    }
}
