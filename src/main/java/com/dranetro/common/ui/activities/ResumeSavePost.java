/*
 * Middle hop of the save chain, queued on the handler by ResumeSaveCallback.handleResult; on run
 * it checks again that the activity is live, since it may have begun finishing while queued.
 */
package com.dranetro.common.ui.activities;

import api.ApiResult;

/**
 * Hands the save result on to the UI thread unless the activity is finishing.
 */
class ResumeSavePost implements Runnable {
    final ResumeSaveCallback callback;
    final ApiResult result;

    ResumeSavePost(ResumeSaveCallback callback, ApiResult result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        if (!callback.activity.isFinishingOrDone()) {
            callback.activity.runOnUiThread(new ResumeSaveShow(this));
        }
    }
}
