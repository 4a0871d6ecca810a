package com.dranetro.common.ui.activities;

import responses.ProcessResponse;

import tasks.ProcessCallback;

/**
 * Handle results from a detail request on a background thread.
 * Pass the results back to the main thread.
 */
class DetailListener implements ProcessCallback {
    MobileAppActivity activity;

    DetailListener(MobileAppActivity activity) {
        this.activity = activity;
    }

    /**
     * Called before the background processing has started.
     * @param message not used
     */
    @Override
    public void onProcessStarted(String message) {
        boolean animate = true;
        boolean showHeader = false;
        // Animated progress with no header and an empty message.
        activity.updateProgressUI(animate, showHeader, "");
    }

    /**
     * Called after the processing has finished
     * @param response the sendDetail response
     */
    @Override
	public void onProcessFinished(Object response) {
	    // Any other response type throws ClassCastException here. A null response is still posted.
	    postDetailResult((ProcessResponse) response);
	}

    public void postDetailResult(ProcessResponse response) {
        // Late results are dropped once the activity has finished or has no handler.
        if (activity.isFinishingOrDone()) return;
        // send response back to main thread
        if (activity.handler != null) {
            activity.handler.post(new DetailPoster(this, response));
        }
    }

}
