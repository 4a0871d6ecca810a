/*
 * Handler-side step of the job result chain: passes a JobResultUpdater to runOnUiThread, which
 * runs it at once if already there.
 */
package com.dranetro.common.ui.activities;

import results.JobDetailResult;

class JobResultPoster implements Runnable {
    final JobResultCallback owner;
    final JobDetailResult result;

    JobResultPoster(JobResultCallback jobResultCallback, JobDetailResult result) {
        this.owner = jobResultCallback;
        this.result = result;
    }

    public void run() {
        this.owner.activity.runOnUiThread(new JobResultUpdater(this));
    }
}
