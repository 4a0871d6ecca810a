package com.dranetro.common.ui.activities;

/**
 * Main thread part of running the sendDetail request.
 * Pass the results back to the activity.
 */
class DetailRunnable implements Runnable {
    DetailPoster poster;

    DetailRunnable(DetailPoster poster) {
        this.poster = poster;
    }

    @Override
    public void run() {
        // Runs on the main thread and passes the detail response, which may be null, to the
        // activity.
        MobileAppActivity.onDetailFetched(poster.listener.activity, poster.response);
    }
}
