/*
 * Last hop of a content result: on the UI thread it calls StartActivity.onContentResult with the
 * activity and the result, both reached through the ContentResultPost.
 */
package com.dranetro.common.ui.activities;

/**
 * Hands a content result to the activity on the UI thread.
 *
 */
class ContentResultRunnable implements Runnable {

    final ContentResultPost post;

    ContentResultRunnable(ContentResultPost _post) {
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
