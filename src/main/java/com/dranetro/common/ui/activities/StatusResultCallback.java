package com.dranetro.common.ui.activities;

import responses.StatusResponse;

import tasks.TaskListener;

class StatusResultCallback implements TaskListener {
    final StartActivity activity;

    StatusResultCallback(StartActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public void onProcessStart(String message) {
        this.activity.setProgressVisible(true, true, "");
    }

    @Override
    public void onProcessFinished(Object obj) {
        handleStatusResult((StatusResponse) obj);
    }

    public void handleStatusResult(StatusResponse result) {
        this.activity.setProgressVisible(false, false, "");
        if (this.activity.sessionHandler != null && !this.activity.rejectAction()) {
            this.activity.sessionHandler.post(new StatusResultPoster(this, result));
        }
    }
}
