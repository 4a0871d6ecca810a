/*
 * Bridges a service result to StartActivity: onResult casts it and posts a ContentResultPost to
 * the activity's handler, which queues a ContentResultRunnable on the UI thread, and that runnable
 * ends in StartActivity.onContentResult. onError skips this chain and calls onLoadError at once,
 * on whatever thread reports the error.
 */
package com.dranetro.common.ui.activities;

import content.ContentResult;

import services.ResultCallback;

/**
 * Receives a content result and posts it to the activity's handler.
 */
class ContentResultListener implements ResultCallback {

    final StartActivity activity;

    ContentResultListener(StartActivity _activity) {
        this.activity = _activity;
    }

    @Override
    public void onResult(Object result) {

        // The cast throws ClassCastException if the service passes anything but a ContentResult.
        deliverContent((ContentResult)result);
    }

    @Override
    public void onError(String error) {

        activity.onLoadError(true, false, "");
    }

    public void deliverContent(ContentResult result) {

        // With no handler or a closing activity the result is dropped without notice.
        if (activity.handler == null || activity.isFinishingOrDone()) {
            return;
        }

        activity.handler.post(new ContentResultPost(this, result));
    }
}
