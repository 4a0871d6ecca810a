/*
 * Relays a second job-detail task: it takes the same JobDetailResult type as JobDetailCallback,
 * but its chain ends in applyJobDetailTaskResult instead of applyJobDetail.
 */
package com.dranetro.common.ui.activities;

import results.JobDetailResult;

import tasks.TaskListener;

class JobDetailResultCallback implements TaskListener {
    final StartActivity activity;

    JobDetailResultCallback(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProcessStart(String message) {
        this.activity.updateProgressUI(true, false, "");
    }

    @Override
    public void onProcessFinished(Object result) {
        handleJobDetailResult((JobDetailResult) result);
    }

    public void handleJobDetailResult(JobDetailResult result) {
        // The result is posted only when a handler exists and the activity is still live.
        if (this.activity.handler != null && !this.activity.isFinishingOrDone()) {
            this.activity.handler.post(new JobDetailTaskPoster(this, result));
        }
    }
}
