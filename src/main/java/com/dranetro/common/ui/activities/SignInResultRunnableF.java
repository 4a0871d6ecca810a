package com.dranetro.common.ui.activities;

/**
 * Hands a content result to the activity on the UI thread.
 *
 */
class SignInResultRunnableF implements Runnable {

    final SignInResultPostF post;

    SignInResultRunnableF(SignInResultPostF _post) {
        post = _post;
    }

    public void run() {

        // Checked again because the activity may start closing after this was queued.
        if (post.listener.activity.isFinishingOrDone()) {
            return;
        }

        StartActivity.onContentResult(post.listener.activity, post.result);
    }
}
