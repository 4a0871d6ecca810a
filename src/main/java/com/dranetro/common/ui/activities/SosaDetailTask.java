/*
 * Sends a SOSA detail request with a new VosUserConnectionService and posts the response, with
 * this task, to the activity's handler as a SosaDetailRunnable; showDetail only travels along for
 * that runnable to read.
 */
package com.dranetro.common.ui.activities;

import services.VosUserConnectionService;

import connections.SosaDetailResponse;

import com.dranetro.gsimobilewslib.services.requests.VosUserConnectionRequest;

/**
 * Background thread processing for requesting a SOSA detail.
 */
class SosaDetailTask implements Runnable {
    final MobileAppActivity activity;
    final VosUserConnectionRequest request;
    final boolean showDetail;

    SosaDetailTask(MobileAppActivity activity, VosUserConnectionRequest request, boolean showDetail) {
        this.activity = activity;
        this.request = request;
        this.showDetail = showDetail;
    }

    @Override
    public void run() {
        // Send the request
        SosaDetailResponse response = new VosUserConnectionService().requestSosaDetail(request);
        // With no handler, or an activity that is finishing or done, nothing is posted and the
        // response is dropped.
        if (activity.handler != null && !activity.isFinishingOrDone()) {
            activity.handler.post(new SosaDetailRunnable(this, response));
        }
    }
}
