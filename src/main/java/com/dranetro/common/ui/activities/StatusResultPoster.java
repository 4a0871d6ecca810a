/*
 * Handler-side step of the status chain: hands a StatusResultUpdater to runOnUiThread, which runs
 * it at once if already on the UI thread.
 */
package com.dranetro.common.ui.activities;

import responses.StatusResponse;

class StatusResultPoster implements Runnable {
    final StatusResultCallback owner;
    final StatusResponse result;

    StatusResultPoster(StatusResultCallback statusResultCallback, StatusResponse statusResult) {
        this.owner = statusResultCallback;
        this.result = statusResult;
    }

    public void run() {
        this.owner.activity.runOnUiThread(new StatusResultUpdater(this));
    }
}
