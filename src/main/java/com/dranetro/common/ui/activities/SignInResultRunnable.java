package com.dranetro.common.ui.activities;

/**
 * Hands a sign-in result to the activity on the UI thread.
 *
 */
class SignInResultRunnable implements Runnable {

    final SignInResultPost post;

    SignInResultRunnable(SignInResultPost _post) {
        post = _post;
    }

    public void run() {

        // Checked again here because the activity may start closing after this was queued.
        if (post.listener.activity.isFinishingOrDone()) {
            return;
        }

        StartActivity.onSignInResult(post.listener.activity, post.result);
    }
}
