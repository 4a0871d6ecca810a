package com.dranetro.common.ui.activities;

import com.dranetro.gsimobilewslib.resumes.responses.EmployerInfoResponse;

/**
 * Moves an employer's details from the activity's handler to the UI thread.
 */
class EmployerInfoPoster implements Runnable {
    final EmployerInfoCallback owner;
    final EmployerInfoResponse response;

    EmployerInfoPoster(EmployerInfoCallback owner2, EmployerInfoResponse response2) {
        this.owner = owner2;
        this.response = response2;
    }

    public void run() {
        this.owner.activity.runOnUiThread(new EmployerInfoUpdater(this));
    }
}
