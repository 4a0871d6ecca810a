package com.dranetro.common.ui.activities;

/**
 * Moves the end of the deferred setup from the activity's handler to the UI thread.
 */
class DeferredSetupPost implements Runnable {
    final DeferredSetupTask listener;

    DeferredSetupPost(DeferredSetupTask listener) {
        this.listener = listener;
    }

    public void run() {
        this.listener.activity.runOnUiThread(new DeferredSetupRunnable(this));
    }
}
