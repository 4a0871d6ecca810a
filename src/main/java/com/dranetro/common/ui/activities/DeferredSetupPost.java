/*
 * Holds only the task; the DeferredSetupRunnable queued on the UI thread reaches the activity
 * through it.
 */
package com.dranetro.common.ui.activities;

/**
 * Moves the end of the deferred setup from the activity's handler to the UI thread.
 */
class DeferredSetupPost implements Runnable {
    final DeferredSetupTask task;

    DeferredSetupPost(DeferredSetupTask task) {
        this.task = task;
    }

    public void run() {
        this.task.activity.runOnUiThread(new DeferredSetupRunnable(this));
    }
}
