/*
 * Runs on the activity's handler with a cover letter list response and, unless the activity is
 * closing, queues a CoverLetterFetchRunnable on the UI thread. The response is kept here for that
 * runnable to read.
 */
package com.dranetro.common.ui.activities;

import responses.CoverLettersResponse;

/**
 * Hands the fetched cover letters over from the handler to the main/UI thread.
 */
class CoverLetterFetchPoster implements Runnable {
    final CoverLetterFetchListener listener;
    final CoverLettersResponse response;

    CoverLetterFetchPoster(CoverLetterFetchListener listener, CoverLettersResponse response) {
        this.listener = listener;
        this.response = response;
    }

    @Override
    public void run() {
        // don't post to the UI thread if the activity is gone
        if (listener.activity.isFinishingOrDone()) return;
        listener.activity.runOnUiThread(new CoverLetterFetchRunnable(this));
    }
}
