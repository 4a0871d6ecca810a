/*
 * Second hop of a content result: it runs on the handler's thread and queues a
 * ContentResultRunnable on the UI thread, which reads the listener and result kept here.
 */
package com.dranetro.common.ui.activities;

import content.ContentResult;

/**
 * Moves a content result from the activity's handler to the UI thread.
 */
class ContentResultPost implements Runnable {
    final ContentResultListener listener;
    final ContentResult result;

    ContentResultPost(ContentResultListener listener, ContentResult result) {
        this.listener = listener;
        this.result = result;
    }

    public void run() {
        this.listener.activity.runOnUiThread(new ContentResultRunnable(this));
    }
}
