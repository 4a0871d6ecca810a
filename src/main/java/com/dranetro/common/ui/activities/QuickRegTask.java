package com.dranetro.common.ui.activities;

import com.dranetro.gsimobilewslib.services.requests.VosUserConnectionRequest;

import responses.HttpResult;

import services.WebServices;

/**
 * Requests the quick registration data on a worker thread and posts the
 * response to the activity's handler.
 */
class QuickRegTask implements Runnable {

    final StartActivity activity;
    final VosUserConnectionRequest request;
    final boolean showErrors;

    QuickRegTask(StartActivity _activity, VosUserConnectionRequest _request, boolean _showErrors) {
        activity = _activity;
        request = _request;
        showErrors = _showErrors;
    }
    
    public void run() {

        // This request runs on the worker thread. A null response is still posted, and
        // QuickRegRunnable treats it as a failure.
        HttpResult response = WebServices.getQuickRegData(request, true);

        // Checked after the request, so a response that arrives after closing is discarded.
        if (activity.handler == null || activity.isFinishingOrDone()) {
            return;
        }

        activity.handler.post(new QuickRegPost(this, response));
    }
}
