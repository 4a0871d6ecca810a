/*
 * Takes a sign-in result from a service callback and forwards it through the activity's handler as
 * a SignInResultPost. An error goes directly to the activity's onLoadError.
 */
package com.dranetro.common.ui.activities;

import results.SignInResult;

import services.ResultCallback;

/**
 * Receives a sign-in result and posts it to the activity's handler.
 */
class SignInResultListener implements ResultCallback {

    final StartActivity activity;

    SignInResultListener(StartActivity _activity) {
        this.activity = _activity;
    }

    @Override
    public void onResult(Object result) {

        // The cast expects a SignInResult; any other type throws ClassCastException here.
        deliverResult((SignInResult)result);
    }

    @Override
    public void onError(String error) {

        // This skips the handler, and unlike QuickRegSessionListener it sets no taskStates entry.
        activity.onLoadError(true, false, "");
    }

    public void deliverResult(SignInResult result) {

        // With no handler, or once finishing, the result is dropped.
        if (activity.handler == null || activity.isFinishingOrDone()) {
            return;
        }

        activity.handler.post(new SignInResultPost(this, result));
    }
}
