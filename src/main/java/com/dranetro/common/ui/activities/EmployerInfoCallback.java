/*
 * Relays employer-info task events to StartActivity: start shows progress, and finish casts the
 * result and posts an EmployerInfoPoster to the activity's handler.
 */
package com.dranetro.common.ui.activities;

import com.dranetro.gsimobilewslib.resumes.responses.EmployerInfoResponse;

import tasks.TaskListener;

class EmployerInfoCallback implements TaskListener {
    final StartActivity activity;

    EmployerInfoCallback(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProcessStart(String message) {
        this.activity.updateProgressUI(true, false, "");
    }

    @Override
    public void onProcessFinished(Object result) {
        handleEmployerInfo((EmployerInfoResponse) result);
    }

    public void handleEmployerInfo(EmployerInfoResponse response) {
        // If the handler is null or the activity is finishing, the result is dropped without being
        // posted.
        if (this.activity.handler != null && !this.activity.isFinishingOrDone()) {
            this.activity.handler.post(new EmployerInfoPoster(this, response));
        }
    }
}
