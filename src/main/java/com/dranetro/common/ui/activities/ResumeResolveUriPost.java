/*
 * Second hop of the URI chain, queued on the activity's handler by ResumeResolveUri; it reaches
 * the activity through that task and, if the activity is still live, wraps itself in a
 * ResumeResolveUriShow.
 */
package com.dranetro.common.ui.activities;

import android.net.Uri;

/**
 * Hands the resolved resume Uri on to the UI thread unless the activity is finishing.
 */
class ResumeResolveUriPost implements Runnable {
    final ResumeResolveUri task;
    final Uri uri;

    ResumeResolveUriPost(ResumeResolveUri task, Uri uri) {
        this.task = task;
        this.uri = uri;
    }

    @Override
    public void run() {
        if (!task.activity.isFinishingOrDone()) {
            task.activity.runOnUiThread(new ResumeResolveUriShow(this));
        }
    }
}
