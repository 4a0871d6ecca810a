package com.dranetro.common.ui.activities;

/**
 * Main thread part of running the fetchCoverLetters request.
 * Pass the results back to the activity.
 */
class CoverLetterFetchRunnable implements Runnable {
    CoverLetterFetchPoster poster;

    CoverLetterFetchRunnable(CoverLetterFetchPoster poster) {
        this.poster = poster;
    }

    @Override
    public void run() {
        // Runs on the main thread and passes the cover letter response to the owning activity.
        MobileAppActivity.onCoverLettersFetched(poster.listener.activity, poster.response);
    }
}
