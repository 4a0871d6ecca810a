package com.dranetro.common.ui.activities;

import content.ContentResult;

/**
 * Moves a content result from the activity's handler to the UI thread.
 */
class SignInResultPostF implements Runnable {
    final SignInResultListenerF listener;
    final ContentResult result;

    SignInResultPostF(SignInResultListenerF listener2, ContentResult result2) {
        this.listener = listener2;
        this.result = result2;
    }

    public void run() {
        this.listener.activity.runOnUiThread(new SignInResultRunnableF(this));
    }
}
