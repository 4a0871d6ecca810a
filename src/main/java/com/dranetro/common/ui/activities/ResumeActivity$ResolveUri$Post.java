package com.dranetro.common.ui.activities;

import android.net.Uri;

/**
 * Hands the resolved resume Uri on to the UI thread unless the activity is finishing.
 */
class ResumeActivity$ResolveUri$Post implements Runnable {
    final ResumeActivity$ResolveUri task;
    final Uri uri;

    ResumeActivity$ResolveUri$Post(ResumeActivity$ResolveUri task, Uri uri) {
        this.task = task;
        this.uri = uri;
    }

    @Override
    public void run() {
        if (!task.activity.isFinishingOrDone()) {
            task.activity.runOnUiThread(new ResumeActivity$ResolveUri$Post$Show(this));
        }
    }
}
