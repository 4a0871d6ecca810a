package com.dranetro.common.ui.activities;

import util.Logger;

import responses.CoverLetterUploadResponse;

import tasks.ProcessCallback;

/**
 * Handle results from uploading a cover letter on a background thread.
 * Pass the results to the main thread.
 */
class CoverLetterUploadListener implements ProcessCallback {
    MobileAppActivity activity;

    CoverLetterUploadListener(MobileAppActivity activity) {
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
        Logger.getInstance().trace("MoAppA", "uploadCoverLetter --- RUN");
        // Shows an animated progress indicator with no header and an empty message.
        activity.updateProgressUI(animate, showHeader, "");
    }

    /**
     * Called after the processing has finished
     * @param response the uploadCoverLetter response
     */
    @Override
	public void onProcessFinished(Object response) {
	    // Any response type other than CoverLetterUploadResponse throws ClassCastException here. A
	    // null response is still posted.
	    postUploadResult((CoverLetterUploadResponse) response);
	}

    /**
     * Post the result on the activity's handler to display on the main thread.
     * @param response the uploadCoverLetter response
     */
    public void postUploadResult(CoverLetterUploadResponse response) {
        // Results are discarded once the activity has finished. Without a handler they are
        // silently dropped as well.
        if (activity.isFinishingOrDone()) return;
        // send response back to main thread
        if (activity.handler != null) {
            activity.handler.post(new CoverLetterUploadPoster(this, response));
        }
    }

}
