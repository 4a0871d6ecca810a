/*
 * Runs on the activity's handler with a detail response and, unless the activity is closing,
 * queues a DetailRunnable on the UI thread. The response is kept here for that runnable to read.
 */
package com.dranetro.common.ui.activities;

import responses.ProcessResponse;

/**
 * Hands the detail response over from the handler to the main/UI thread.
 */
class DetailPoster implements Runnable {
    final DetailListener listener;
    final ProcessResponse response;

    DetailPoster(DetailListener listener, ProcessResponse response) {
        this.listener = listener;
        this.response = response;
    }

    @Override
    public void run() {
        // don't post to the UI thread if the activity is gone
        if (listener.activity.isFinishingOrDone()) return;
        listener.activity.runOnUiThread(new DetailRunnable(this));
    }
}
