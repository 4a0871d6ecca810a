package com.dranetro.common.ui.activities;

import services.VosUserConnectionService;

import connections.UserConnectionResponse;

import com.dranetro.gsimobilewslib.services.requests.VosUserConnectionRequest;

/**
 * Sends a user connection request off the main/UI thread,
 * then posts the response back to the activity's handler.
 */
class UserConnectionTask implements Runnable {
    final MobileAppActivity activity;
    final VosUserConnectionRequest request;

    UserConnectionTask(MobileAppActivity activity, VosUserConnectionRequest request) {
        this.activity = activity;
        this.request = request;
    }

    @Override
    public void run() {
        // Send the request
        UserConnectionResponse response = new VosUserConnectionService().requestUserConnection(request);
        // The response is dropped if the activity has finished or has no handler. Later stages
        // check again.
        if (!activity.isFinishingOrDone() && activity.handler != null) {
            activity.handler.post(new UserConnectionPoster(this, response));
        }
    }
}
