/*
 * On the UI thread, applies a job result unless the activity started finishing while the update
 * was queued.
 */
package com.dranetro.common.ui.activities;

class JobResultUpdater implements Runnable {
    final JobResultPoster poster;

    JobResultUpdater(JobResultPoster jobResultPoster) {
        this.poster = jobResultPoster;
    }

    public void run() {
        if (!this.poster.owner.activity.isFinishingOrDone()) {
            StartActivity.applyJobResult(this.poster.owner.activity, this.poster.result);
        }
    }
}
