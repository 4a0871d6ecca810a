package com.dranetro.common.ui.activities;

import responses.QuickRegSessionResponse;

/**
 * Moves the quick registration session from the activity's handler to the UI thread.
 */
class QuickRegSessionPost implements Runnable {
    final QuickRegSessionListener listener;
    final QuickRegSessionResponse response;

    QuickRegSessionPost(QuickRegSessionListener listener, QuickRegSessionResponse response) {
        this.listener = listener;
        this.response = response;
    }

    public void run() {
        this.listener.activity.runOnUiThread(new QuickRegSessionRunnable(this));
    }
}
