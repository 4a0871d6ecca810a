package com.dranetro.common.ui.activities;

/**
 * Main thread part of running the requestResumeList request.
 * Pass the results back to the activity.
 */
class ResumeListRunnable implements Runnable {
    ResumeListPoster poster;

    ResumeListRunnable(ResumeListPoster poster) {
        this.poster = poster;
    }

    @Override
    public void run() {
        // Runs on the main thread and passes the resume list response to the owning activity.
        MobileAppActivity.onResumeListFetched(poster.listener.activity, poster.response);
    }
}
