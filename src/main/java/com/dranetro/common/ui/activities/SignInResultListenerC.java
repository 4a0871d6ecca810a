package com.dranetro.common.ui.activities;

import results.StatusResult;

import services.ResultCallback;

/**
 * Receives a status result and posts it to the activity's handler.
 */
class SignInResultListenerC implements ResultCallback {

    final StartActivity activity;

    SignInResultListenerC(StartActivity _activity) {
        this.activity = _activity;
    }

    @Override
    public void onResult(Object result) {

        // Goes to the same onStatusResult handler as SignInResultListenerB.
        deliverFailure((StatusResult)result);
    }

    @Override
    public void onError(String error) {

        activity.onLoadError(true, false, "");
    }

    public void deliverFailure(StatusResult result) {

        // With no handler or a closing activity the result is dropped without notice.
        if (activity.handler == null || activity.isFinishingOrDone()) {
            return;
        }

        activity.handler.post(new SignInResultPostC(SignInResultListenerC.this, result));
    }
}
