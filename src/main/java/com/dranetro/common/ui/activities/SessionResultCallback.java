package com.dranetro.common.ui.activities;

import data.ListResult;

import tasks.TaskListener;

class SessionResultCallback implements TaskListener {
    final StartActivity activity;

    SessionResultCallback(StartActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public void onProcessStart(String message) {
        this.activity.setProgressVisible(true, false, "");
    }

    @Override
    public void onProcessFinished(Object obj) {
        handleSessionResult((ListResult) obj);
    }

    public void handleSessionResult(ListResult result) {
        this.activity.dismissProgress();
        if (this.activity.sessionHandler != null && !this.activity.rejectAction()) {
            this.activity.sessionHandler.post(new SessionResultPoster(this, result));
        }
    }
}
