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
        this.activity.updateProgressUI(true, false, "");
    }

    @Override
    public void onProcessFinished(Object obj) {
        handleSessionResult((ListResult) obj);
    }

    public void handleSessionResult(ListResult result) {
        this.activity.clearProgressUI();
        if (this.activity.handler != null && !this.activity.isFinishingOrDone()) {
            this.activity.handler.post(new SessionResultPoster(this, result));
        }
    }
}
