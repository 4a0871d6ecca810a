package com.dranetro.common.ui.activities;

import responses.HttpResult;

/**
 * Moves the quick registration data result from the handler to the UI thread.
 */
class QuickRegPost implements Runnable {

    final QuickRegTask task;
    final HttpResult response;

    QuickRegPost(QuickRegTask _task, HttpResult _response) {
        task = _task;
        response = _response;
    }
    
    /**
     * Runs on the handler's thread and forwards to the UI thread, with the closing check made
     * again on each hop.
     */
    public void run() {

        if (task.activity.isFinishingOrDone()) {
            return;
        }

        task.activity.runOnUiThread(new QuickRegRunnable(this));
    }
}
