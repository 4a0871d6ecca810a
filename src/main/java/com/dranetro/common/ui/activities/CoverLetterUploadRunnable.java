package com.dranetro.common.ui.activities;

/**
 * Main thread part of running the uploadCoverLetter request.
 * Pass the results back to the activity.
 */
class CoverLetterUploadRunnable implements Runnable {
    CoverLetterUploadPoster poster;

    CoverLetterUploadRunnable(CoverLetterUploadPoster poster) {
        this.poster = poster;
    }

    @Override
    public void run() {
        // Runs on the main thread. The poster carries the listener, for its activity, together
        // with the response.
        MobileAppActivity.onCoverLetterUploaded(poster.listener.activity, poster.response);
    }
}
