/*
 * Handler-side step of the job-detail chain: sends a JobDetailUpdater to the UI thread, running it
 * at once if already there.
 */
package com.dranetro.common.ui.activities;

import results.JobDetailResult;

class JobDetailPoster implements Runnable {
    final JobDetailCallback owner;
    final JobDetailResult result;

    JobDetailPoster(JobDetailCallback jobDetailCallback, JobDetailResult result) {
        this.owner = jobDetailCallback;
        this.result = result;
    }

    public void run() {
        this.owner.activity.runOnUiThread(new JobDetailUpdater(this));
    }
}
