package com.dranetro.common.ui.activities;

import responses.ProcessResponse;

/**
 * Hands the process response over from the handler to the main/UI thread.
 */
class ProcessPoster implements Runnable {
    final ProcessListener listener;
    final ProcessResponse response;

    ProcessPoster(ProcessListener listener, ProcessResponse response) {
        this.listener = listener;
        this.response = response;
    }

    @Override
    public void run() {
        // don't post to the UI thread if the activity is gone
        if (listener.activity.isFinishingOrDone()) return;
        listener.activity.runOnUiThread(new ProcessFinishedRunnable(this));
    }
}
