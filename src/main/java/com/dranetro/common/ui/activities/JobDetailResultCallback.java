package com.dranetro.common.ui.activities;

import results.JobDetailResult;

import tasks.TaskListener;

class JobDetailResultCallback implements TaskListener {
    final StartActivity activity;

    JobDetailResultCallback(StartActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public void onProcessStart(String message) {
        this.activity.updateProgressUI(true, false, "");
    }

    @Override
    public void onProcessFinished(Object obj) {
        handleJobDetailResult((JobDetailResult) obj);
    }

    public void handleJobDetailResult(JobDetailResult result) {
        if (this.activity.handler != null && !this.activity.isFinishingOrDone()) {
            this.activity.handler.post(new JobDetailTaskPoster(this, result));
        }
    }
}
