/*
 * Handler-side step of the job-detail task chain: hands a JobDetailTaskUpdater to runOnUiThread,
 * which runs it at once if already on the UI thread.
 */
package com.dranetro.common.ui.activities;

import results.JobDetailResult;

class JobDetailTaskPoster implements Runnable {
    final JobDetailResultCallback owner;
    final JobDetailResult result;

    JobDetailTaskPoster(JobDetailResultCallback jobDetailResultCallback, JobDetailResult result) {
        this.owner = jobDetailResultCallback;
        this.result = result;
    }

    public void run() {
        this.owner.activity.runOnUiThread(new JobDetailTaskUpdater(this));
    }
}
