/*
 * Runs on the activity's handler with an upload response and, unless the activity is closing,
 * queues a CoverLetterUploadRunnable on the UI thread. The response is kept here for that runnable
 * to read.
 */
package com.dranetro.common.ui.activities;

import responses.CoverLetterUploadResponse;

/**
 * Hands the cover letter upload result over from the handler to the main/UI thread.
 */
class CoverLetterUploadPoster implements Runnable {
    final CoverLetterUploadListener listener;
    final CoverLetterUploadResponse response;

    CoverLetterUploadPoster(CoverLetterUploadListener listener, CoverLetterUploadResponse response) {
        this.listener = listener;
        this.response = response;
    }

    @Override
    public void run() {
        // don't post to the UI thread if the activity is gone
        if (listener.activity.isFinishingOrDone()) return;
        listener.activity.runOnUiThread(new CoverLetterUploadRunnable(this));
    }
}
