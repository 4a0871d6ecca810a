/*
 * Relays job result task events: start shows progress, and finish posts a JobResultPoster that
 * ends in StartActivity.applyJobResult.
 */
package com.dranetro.common.ui.activities;

import results.JobDetailResult;

import tasks.TaskListener;

class JobResultCallback implements TaskListener {
    final StartActivity activity;

    JobResultCallback(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProcessStart(String message) {
        this.activity.updateProgressUI(true, false, "");
    }

    @Override
    public void onProcessFinished(Object result) {
        handleJobResult((JobDetailResult) result);
    }

    public void handleJobResult(JobDetailResult result) {
        // The result is dropped when there is no handler or the activity is finishing.
        if (this.activity.handler != null && !this.activity.isFinishingOrDone()) {
            this.activity.handler.post(new JobResultPoster(this, result));
        }
    }
}
