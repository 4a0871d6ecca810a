package com.dranetro.common.ui.activities;

/**
 * Hands a profile result to the activity on the UI thread.
 */
class ProfileResultRunnable implements Runnable {

    final ProfileResultPost post;

    ProfileResultRunnable(ProfileResultPost _post) {
        post = _post;
    }

    public void run() {

        // Checked again because the activity may start closing after this was posted.
        if (post.listener.activity.isFinishingOrDone()) {
            return;
        }

        StartActivity.onProfileResult(post.listener.activity, post.result);
    }
}
