package com.dranetro.common.ui.activities;

import results.ProfileResult;

/**
 * Moves a profile result from the handler to the UI thread.
 */
class ProfileResultPost implements Runnable {

    final ProfileResultListener listener;
    final ProfileResult result;

    ProfileResultPost(ProfileResultListener _listener, ProfileResult _result) {
        listener = _listener;
        result = _result;
    }

    /**
     * Runs on the handler's thread and then hops to the UI thread, so the closing check is made at
     * each hop.
     */
    public void run() {

        if (listener.activity.isFinishingOrDone()) {
            return;
        }

        listener.activity.runOnUiThread(new ProfileResultRunnable(this));
    }
}
