/*
 * Takes a profile result from a service callback and forwards it through the activity's handler as
 * a ProfileResultPost. That post later hands it to the activity on the UI thread.
 */
package com.dranetro.common.ui.activities;

import results.ProfileResult;

import services.ResultCallback;

/**
 * Receives a profile result; errors are ignored.
 */
class ProfileResultListener implements ResultCallback {

    final StartActivity activity;

    ProfileResultListener(StartActivity _activity) {
        this.activity = _activity;
    }

    @Override
    public void onResult(Object result) {

        // The cast expects a ProfileResult; any other type throws ClassCastException here.
        deliverProfileResult((ProfileResult)result);
    }

    @Override
    public void onError(String error) {
    }

    /** Posts the result to the activity's handler. */
    public void deliverProfileResult(ProfileResult result) {

        // With no handler, or once finishing, the result is dropped.
        if (activity.handler == null || activity.isFinishingOrDone()) {
            return;
        }

        activity.handler.post(new ProfileResultPost(this, result));
    }
}
