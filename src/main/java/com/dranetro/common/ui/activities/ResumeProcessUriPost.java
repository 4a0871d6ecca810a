/*
 * Holds the task and the Uri it built. On the UI thread, run passes the task's activity and the
 * Uri to showResumeUri without checking the activity again.
 */
package com.dranetro.common.ui.activities;

import android.net.Uri;

/**
 * Last hop of the ProcessUri chain, on the UI thread: the built Uri (null when it could not be
 * built) goes to the activity, which opens it.
 */
class ResumeProcessUriPost implements Runnable {
    final ResumeProcessUri task;
    final Uri uri;

    ResumeProcessUriPost(ResumeProcessUri task, Uri uri) {
        this.task = task;
        this.uri = uri;
    }

    @Override
    public void run() {
        ResumeActivity.showResumeUri(task.activity, uri);
    }
}
