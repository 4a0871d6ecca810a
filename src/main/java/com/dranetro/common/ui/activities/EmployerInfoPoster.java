/*
 * Runs on the activity's handler and queues an EmployerInfoUpdater on the UI thread; that updater
 * reads the owner and the employer response kept here.
 */
package com.dranetro.common.ui.activities;

import com.dranetro.gsimobilewslib.resumes.responses.EmployerInfoResponse;

/**
 * Moves an employer's details from the activity's handler to the UI thread.
 */
class EmployerInfoPoster implements Runnable {
    final EmployerInfoCallback owner;
    final EmployerInfoResponse response;

    EmployerInfoPoster(EmployerInfoCallback owner, EmployerInfoResponse response) {
        this.owner = owner;
        this.response = response;
    }

    public void run() {
        this.owner.activity.runOnUiThread(new EmployerInfoUpdater(this));
    }
}
