package com.dranetro.common.ui.activities;

import util.Logger;

import responses.ResumeListResponse;

import tasks.ProcessCallback;

/**
 * Handle results from sending a request for a list of resumes for the user on a background thread.
 * Pass the results back to the main thread.
 */
class ResumeListListener implements ProcessCallback {
    MobileAppActivity activity;

    ResumeListListener(MobileAppActivity activity) {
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
        Logger.getInstance().trace("MoAppA", "requestResumeList --- RUN");
        // Animated progress with no header and an empty message.
        activity.updateProgressUI(animate, showHeader, "");
    }

    /**
     * Called after the processing has finished
     * @param response the requestResumeList response
     */
    @Override
	public void onProcessFinished(Object response) {
	    // Any response type other than ResumeListResponse throws ClassCastException here. A null
	    // response is still posted.
	    postResumeListResult((ResumeListResponse) response);
	}

    public void postResumeListResult(ResumeListResponse response) {
        // After the activity finishes, or while it lacks a handler, the resume list is discarded.
        if (activity.isFinishingOrDone()) return;
        // send response back to main thread
        if (activity.handler != null) {
            activity.handler.post(new ResumeListPoster(this, response));
        }
    }

}
