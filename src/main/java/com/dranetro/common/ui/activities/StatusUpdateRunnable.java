/*
 * Last hop of a status update: StatusUpdatePost runs it on the UI thread, and it passes the result
 * and the listener's activity to StartActivity.onStatusUpdate, unless the activity is closing.
 */
package com.dranetro.common.ui.activities;

/**
 * Hands a status update to the activity on the UI thread.
 *
 */
class StatusUpdateRunnable implements Runnable {

    final StatusUpdatePost post;

    StatusUpdateRunnable(StatusUpdatePost _post) {
        post = _post;
    }

    public void run() {

        // Checked again because the activity may start closing after this was queued.
        if (post.listener.activity.isFinishingOrDone()) {
            return;
        }

        StartActivity.onStatusUpdate(post.listener.activity, post.result);
    }
}
