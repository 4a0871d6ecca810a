package com.dranetro.common.ui.activities;

import results.StatusResult;

/**
 * Moves a status update from the activity's handler to the UI thread.
 */
class SignInResultPostD implements Runnable {
    final SignInResultListenerD listener;
    final StatusResult result;

    SignInResultPostD(SignInResultListenerD listener2, StatusResult result2) {
        this.listener = listener2;
        this.result = result2;
    }

    public void run() {
        this.listener.activity.runOnUiThread(new SignInResultRunnableD(this));
    }
}
