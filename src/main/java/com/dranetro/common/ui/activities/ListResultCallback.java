package com.dranetro.common.ui.activities;

import data.ListResult;

import tasks.TaskListener;

class ListResultCallback implements TaskListener {
    final StartActivity activity;

    ListResultCallback(StartActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public void onProcessStart(String message) {
        this.activity.setProgressVisible(true, false, "");
    }

    @Override
    public void onProcessFinished(Object obj) {
        handleListResult((ListResult) obj);
    }

    public void handleListResult(ListResult result) {
        this.activity.dismissProgress();
        if (this.activity.sessionHandler != null && !this.activity.rejectAction()) {
            this.activity.sessionHandler.post(new ListResultPoster(this, result));
        }
    }
}
