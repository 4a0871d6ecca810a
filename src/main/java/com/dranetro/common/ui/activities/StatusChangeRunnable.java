/*
 * Last hop of a status change: run on the UI thread, it passes the post's result and the
 * listener's activity to StartActivity.onStatusChange, unless that activity is closing.
 */
package com.dranetro.common.ui.activities;

/**
 * Hands a status change to the activity on the UI thread.
 *
 */
class StatusChangeRunnable implements Runnable {

    final StatusChangePost post;

    StatusChangeRunnable(StatusChangePost _post) {
        post = _post;
    }

    public void run() {

        // Checked again because the activity may start closing after this was queued.
        if (post.listener.activity.isFinishingOrDone()) {
            return;
        }

        StartActivity.onStatusChange(post.listener.activity, post.result);
    }
}
