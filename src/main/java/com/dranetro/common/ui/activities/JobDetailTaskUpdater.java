/*
 * On the UI thread, logs and applies the job-detail task result through
 * StartActivity.applyJobDetailTaskResult, skipping both when the activity has started finishing
 * since the post.
 */
package com.dranetro.common.ui.activities;

import util.Logger;

class JobDetailTaskUpdater implements Runnable {
    final JobDetailTaskPoster poster;

    JobDetailTaskUpdater(JobDetailTaskPoster jobDetailTaskPoster) {
        this.poster = jobDetailTaskPoster;
    }

    public void run() {
        if (!this.poster.owner.activity.isFinishingOrDone()) {
            Logger.getInstance().i("SA", "02-13-2020-T-11:00am - getJobHeaderDetail --- run --- applyJobDetailTaskResult");
            StartActivity.applyJobDetailTaskResult(this.poster.owner.activity, this.poster.result);
        }
    }
}
