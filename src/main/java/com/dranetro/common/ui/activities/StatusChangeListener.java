/*
 * Used by StartActivity.changeStatus through the ResultCallback overload of request, so progress
 * is already showing when onResult or onError arrives; onLoadError clears it on the error path.
 */
package com.dranetro.common.ui.activities;

import results.StatusResult;

import services.ResultCallback;

/**
 * Receives a status change and posts it to the activity's handler;
 * on error it marks the third load step as failed.
 */
class StatusChangeListener implements ResultCallback {

    final StartActivity activity;

    StatusChangeListener(StartActivity _activity) {
        this.activity = _activity;
    }

    @Override
    public void onResult(Object result) {

        // A result that is not a StatusResult throws ClassCastException before anything is posted.
        deliverUpdate((StatusResult)result);
    }

    @Override
    public void onError(String error) {

        // The flag is set only when the array has at least six entries, so index 2 is always in
        // range.
        if (activity.taskStates != null && activity.taskStates.length >= 6) {
            activity.taskStates[2] = true;
        }
        // This call runs even when the flag could not be set, and it passes true as the second
        // argument.
        activity.onLoadError(true, true, "");
    }

    public void deliverUpdate(StatusResult result) {

        // With no handler or a closing activity the change is dropped without notice.
        if (activity.handler == null || activity.isFinishingOrDone()) {
            return;
        }

        // The post carries this listener, so the UI step can reach the activity through it.
        activity.handler.post(new StatusChangePost(this, result));
    }
}
