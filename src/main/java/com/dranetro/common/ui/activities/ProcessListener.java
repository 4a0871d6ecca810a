package com.dranetro.common.ui.activities;

import responses.ProcessResponse;

import tasks.ProcessCallback;

/**
 * Handle results from a process request on a background thread.
 * Pass the results back to the main thread.
 */
class ProcessListener implements ProcessCallback {
    MobileAppActivity activity;

    ProcessListener(MobileAppActivity activity) {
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
     * @param response the sendProcess response
     */
    @Override
	public void onProcessFinished(Object response) {
	    // Any other response type throws ClassCastException here. A null response is still posted.
	    postProcessResult((ProcessResponse) response);
	}

    public void postProcessResult(ProcessResponse response) {
        // Results that arrive after the activity has finished, or while it has no handler, never
        // reach the main thread.
        if (activity.isFinishingOrDone()) return;
        // send response back to main thread
        if (activity.handler != null) {
            activity.handler.post(new ProcessPoster(this, response));
        }
    }

}
