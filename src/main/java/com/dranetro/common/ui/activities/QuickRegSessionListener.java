package com.dranetro.common.ui.activities;

import responses.QuickRegSessionResponse;

import services.ResultCallback;

/**
 * Receives the quick registration session; on error it marks the second
 * load step as failed.
 */
class QuickRegSessionListener implements ResultCallback {

    final StartActivity activity;

    QuickRegSessionListener(StartActivity _activity) {

        activity = _activity;
    }
    
    @Override
    public void onResult(Object result){
    
        // The cast throws ClassCastException if the service passes anything but a
        // QuickRegSessionResponse.
        deliverQuickRegSession((QuickRegSessionResponse)result);
    }
    
    @Override
    public void onError(String error){

        // Index 1 is set only when the array has at least six entries; onLoadError is called in
        // either case.
        if (activity.taskStates != null && activity.taskStates.length >= 6) {
            activity.taskStates[1] = true;
        }
        activity.onLoadError(true, false, "");
    }

    /**
     * Deliver the session results to the activity's handler.
     *
     * @param response - session info
     */
    public void deliverQuickRegSession(QuickRegSessionResponse response) {

        // With no handler or a closing activity the session is dropped and never saved.
        if (activity.handler == null || activity.isFinishingOrDone()) {
            return;
        }

        activity.handler.post(new QuickRegSessionPost(this, response));
    }
}
