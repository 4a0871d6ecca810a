/*
 * Relays job-detail task events: start shows progress, and finish posts a JobDetailPoster that
 * ends in StartActivity.applyJobDetail.
 */
package com.dranetro.common.ui.activities;

import results.JobDetailResult;

import tasks.TaskListener;

class JobDetailCallback implements TaskListener {
    final StartActivity activity;

    JobDetailCallback(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProcessStart(String message) {
        this.activity.updateProgressUI(true, false, "");
    }

    @Override
    public void onProcessFinished(Object result) {
        handleJobDetail((JobDetailResult) result);
    }

    public void handleJobDetail(JobDetailResult result) {
        // The result is dropped when there is no handler or the activity is finishing.
        if (this.activity.handler != null && !this.activity.isFinishingOrDone()) {
            this.activity.handler.post(new JobDetailPoster(this, result));
        }
    }
}
