package com.dranetro.common.ui.activities;

import util.Logger;

import responses.CoverLettersResponse;

import tasks.ProcessCallback;

/**
 * Handle results from sending a request for cover letters on a background thread.
 * Pass the results back to the main thread.
 */
class CoverLetterFetchListener implements ProcessCallback {
    MobileAppActivity activity;

    CoverLetterFetchListener(MobileAppActivity activity) {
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
        Logger.getInstance().trace("MoAppA", "fetchCoverLetters --- RUN");
        // Animated progress with no header and an empty message.
        activity.updateProgressUI(animate, showHeader, "");
    }

    /**
     * Called after the processing has finished
     * @param response the fetchCoverLetters response
     */
    @Override
	public void onProcessFinished(Object response) {
	    // Any response type other than CoverLettersResponse throws ClassCastException here. A null
	    // response is still posted.
	    postCoverLetterResult((CoverLettersResponse) response);
	}

    public void postCoverLetterResult(CoverLettersResponse response) {
        // After the activity finishes, or while it lacks a handler, the fetched cover letters are
        // discarded.
        if (activity.isFinishingOrDone()) return;
        // send response back to main thread
        if (activity.handler != null) {
            activity.handler.post(new CoverLetterFetchPoster(this, response));
        }
    }

}
