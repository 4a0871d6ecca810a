/*
 * Relays status task events: start shows progress with the second flag true, and finish turns
 * progress off and posts a StatusResultPoster.
 */
package com.dranetro.common.ui.activities;

import responses.StatusResponse;

import tasks.TaskListener;

class StatusResultCallback implements TaskListener {
    final StartActivity activity;

    StatusResultCallback(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProcessStart(String message) {
        this.activity.updateProgressUI(true, true, "");
    }

    @Override
    public void onProcessFinished(Object result) {
        handleStatusResult((StatusResponse) result);
    }

    public void handleStatusResult(StatusResponse result) {
        // Progress is turned off before the checks, so it goes away even when the result is
        // dropped.
        this.activity.updateProgressUI(false, false, "");
        if (this.activity.handler != null && !this.activity.isFinishingOrDone()) {
            this.activity.handler.post(new StatusResultPoster(this, result));
        }
    }
}
