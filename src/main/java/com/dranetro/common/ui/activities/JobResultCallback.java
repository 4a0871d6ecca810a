package com.dranetro.common.ui.activities;

import results.JobDetailResult;

import tasks.TaskListener;

class JobResultCallback implements TaskListener {
    final StartActivity activity;

    JobResultCallback(StartActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public void onProcessStart(String message) {
        this.activity.updateProgressUI(true, false, "");
    }

    @Override
    public void onProcessFinished(Object obj) {
        handleJobResult((JobDetailResult) obj);
    }

    public void handleJobResult(JobDetailResult result) {
        if (this.activity.handler != null && !this.activity.isFinishingOrDone()) {
            this.activity.handler.post(new JobResultPoster(this, result));
        }
    }
}
