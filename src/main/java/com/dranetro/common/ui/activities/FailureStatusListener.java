/*
 * Bridges a status result to StartActivity: onResult casts it and posts a FailureStatusPost to the
 * handler, which queues a FailureStatusRunnable on the UI thread, and that runnable calls
 * StartActivity.onStatusResult. onError calls onLoadError at once, on the thread that reports it.
 */
package com.dranetro.common.ui.activities;

import results.StatusResult;

import services.ResultCallback;

/**
 * Receives a status result and posts it to the activity's handler.
 */
class FailureStatusListener implements ResultCallback {

    final StartActivity activity;

    FailureStatusListener(StartActivity _activity) {
        this.activity = _activity;
    }

    @Override
    public void onResult(Object result) {

        // Goes to the same onStatusResult handler as StatusRequestListener.
        deliverFailure((StatusResult)result);
    }

    @Override
    public void onError(String error) {

        activity.onLoadError(true, false, "");
    }

    public void deliverFailure(StatusResult result) {

        // With no handler or a closing activity the result is dropped without notice.
        if (activity.handler == null || activity.isFinishingOrDone()) {
            return;
        }

        activity.handler.post(new FailureStatusPost(this, result));
    }
}
