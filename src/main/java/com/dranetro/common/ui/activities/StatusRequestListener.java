/*
 * Starts the status request chain. onResult casts the answer and hands it to deliverSuccess, which
 * posts a StatusRequestPost to the activity's handler. From there it reaches the UI thread through
 * StatusRequestRunnable. Errors skip that chain and go straight to onLoadError.
 */
package com.dranetro.common.ui.activities;

import results.StatusResult;

import services.ResultCallback;

/**
 * Receives a status result and posts it to the activity's handler.
 */
class StatusRequestListener implements ResultCallback {

    final StartActivity activity;

    StatusRequestListener(StartActivity _activity) {
        this.activity = _activity;
    }

    @Override
    public void onResult(Object result) {

        // The cast throws ClassCastException if the service passes anything but a StatusResult.
        deliverSuccess((StatusResult)result);
    }

    @Override
    public void onError(String error) {

        // This does not go through the handler, so it runs on whatever thread calls onError, and
        // the error text is replaced by an empty string.
        activity.onLoadError(true, false, "");
    }

    public void deliverSuccess(StatusResult result) {

        // With no handler or a closing activity the result is dropped without notice.
        if (activity.handler == null || activity.isFinishingOrDone()) {
            return;
        }

        activity.handler.post(new StatusRequestPost(this, result));
    }
}
