package com.dranetro.common.ui.activities;

import startup.StartupHelper;

/**
 * Runs the deferred app setup on a worker thread.
 *
 */
class DeferredSetupTask implements Runnable {

    final StartActivity activity;
    final boolean showAlert;

    DeferredSetupTask(StartActivity _activity, boolean _showAlert) {
        activity = _activity;
        showAlert = _showAlert;
    }

    public void run() {

        if (activity.isFinishingOrDone()) {
            return;
        }

        // Setup receives the application context rather than the activity.
        StartupHelper.initialize(activity.getApplicationContext());

        // deliver the result through the activity's handler

        if (activity.handler == null || activity.isFinishingOrDone()) {
            return;
        }

        // Setup has already run by this point; a closing activity skips only the UI step that
        // follows.
        activity.handler.post(new DeferredSetupPost(this));
    }
}
