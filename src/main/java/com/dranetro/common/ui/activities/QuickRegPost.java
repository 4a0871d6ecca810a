package com.dranetro.common.ui.activities;

import responses.HttpResult;

/**
 * Moves the quick registration data result from the handler to the UI thread.
 */
class QuickRegPost implements Runnable {

    final QuickRegTask listener;
    final HttpResult response;

    QuickRegPost(QuickRegTask _listener, HttpResult _response) {
        listener = _listener;
        response = _response;
    }
    
    /**
     * Runs on the handler's thread and forwards to the UI thread, with the closing check made
     * again on each hop.
     */
    public void run() {

        if (listener.activity.isFinishingOrDone()) {
            return;
        }

        listener.activity.runOnUiThread(new QuickRegRunnable(this));
    }
}
