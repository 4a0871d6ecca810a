/*
 * Has the same shape as the other resume callbacks, here for report requests. A success is cast to
 * RecordResult and posted as ResumeReportPost.
 */
package com.dranetro.common.ui.activities;

import records.RecordResult;

import utils.ResultCallback;

/**
 * Takes the answer to a report request and posts it to the activity handler.
 */
class ResumeReportCallback implements ResultCallback {
    final ResumeActivity activity;

    ResumeReportCallback(ResumeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        // A result that is not a RecordResult throws ClassCastException.
        handleResult((RecordResult) result);
    }

    @Override
    public void onError(String message) {
        // Called directly rather than through the handler; a null message is shown as an empty
        // string.
        activity.showError(true, true, message == null ? "" : message);
    }

    public void handleResult(RecordResult result) {
        // Nothing is posted without a handler or once the activity is finishing or done.
        if (activity.handler != null && !activity.isFinishingOrDone()) {
            activity.handler.post(new ResumeReportPost(this, result));
        }
    }
}
