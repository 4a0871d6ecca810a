/*
 * Holds a sign-in result with its listener; run always passes a SignInResultRunnable built from
 * itself to runOnUiThread, making no finishing check of its own.
 */
package com.dranetro.common.ui.activities;

import results.SignInResult;

/**
 * Moves a sign-in result from the activity's handler to the UI thread.
 */
class SignInResultPost implements Runnable {
    final SignInResultListener listener;
    final SignInResult result;

    SignInResultPost(SignInResultListener listener, SignInResult result) {
        this.listener = listener;
        this.result = result;
    }

    public void run() {
        this.listener.activity.runOnUiThread(new SignInResultRunnable(this));
    }
}
