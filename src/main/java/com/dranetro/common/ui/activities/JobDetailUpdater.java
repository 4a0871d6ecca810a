/*
 * On the UI thread, applies a job detail result unless the activity started finishing while the
 * update was queued.
 */
package com.dranetro.common.ui.activities;

class JobDetailUpdater implements Runnable {
    final JobDetailPoster poster;

    JobDetailUpdater(JobDetailPoster jobDetailPoster) {
        this.poster = jobDetailPoster;
    }

    public void run() {
        if (!this.poster.owner.activity.isFinishingOrDone()) {
            StartActivity.applyJobDetail(this.poster.owner.activity, this.poster.result);
        }
    }
}
