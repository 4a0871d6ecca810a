/*
 * Receives the outcome of a list request: a success is cast to ApiResult and posted to the handler
 * as ResumeListPost, which hands it through ResumeListShow to onListLoaded on the UI thread, while
 * errors call showError at once.
 */
package com.dranetro.common.ui.activities;

import api.ApiResult;

import utils.ResultCallback;

class ResumeListCallback implements ResultCallback {
  /**
   * The activity whose handler, finish state and error display every path here reads.
   */
  final ResumeActivity activity;

  ResumeListCallback(ResumeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(Object result) {
    // A result that is not an ApiResult throws ClassCastException.
    this.handleResult((ApiResult) result);
  }

  @Override
  public void onError(String message) {
    // Called directly, not via the handler; a null message becomes empty.
    this.activity.showError(true, true, message == null ? "" : message);
  }

  public void handleResult(ApiResult result) {
    // With no handler or a detached activity, the result is dropped.
    if (this.activity.handler != null && !this.activity.isFinishingOrDone()) {
      this.activity.handler.post(new ResumeListPost(this, result));
    }

  }
}
