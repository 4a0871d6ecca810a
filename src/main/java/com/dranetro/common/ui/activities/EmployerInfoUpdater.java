/*
 * Last step of the employer-info chain: applies the response unless the activity began finishing
 * after the post was queued.
 */
package com.dranetro.common.ui.activities;

class EmployerInfoUpdater implements Runnable {
    final EmployerInfoPoster poster;

    EmployerInfoUpdater(EmployerInfoPoster employerInfoPoster) {
        this.poster = employerInfoPoster;
    }

    public void run() {
        if (!this.poster.owner.activity.isFinishingOrDone()) {
            StartActivity.applyEmployerInfo(this.poster.owner.activity, this.poster.response);
        }
    }
}
