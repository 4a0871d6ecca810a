/*
 * Last hop of a status result: on the UI thread it calls StartActivity.onStatusResult with the
 * activity and the result, both reached through the FailureStatusPost.
 */
package com.dranetro.common.ui.activities;

/**
 * Hands a status result to the activity on the UI thread.
 *
 */
class FailureStatusRunnable implements Runnable {

    final FailureStatusPost post;

    FailureStatusRunnable(FailureStatusPost _post) {
        post = _post;
    }

    public void run() {

        // Checked again because the activity may start closing after this was queued.
        if (post.listener.activity.isFinishingOrDone()) {
            return;
        }

        StartActivity.onStatusResult(post.listener.activity, post.result);
    }
}
