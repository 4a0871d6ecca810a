/*
 * Receives the outcome of a service call. A success is cast to ServiceResult and, through
 * handleResult, posted to the activity's handler as a ResumeServicePost, which moves it to the UI
 * thread for ResumeActivity.onServiceResult; errors skip the handler and go to showError.
 */
package com.dranetro.common.ui.activities;

import results.ServiceResult;

import utils.ResultCallback;

class ResumeServiceCallback implements ResultCallback {
  final ResumeActivity activity;

  ResumeServiceCallback(ResumeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(Object result) {
    // A result that is not a ServiceResult throws ClassCastException.
    this.handleResult((ServiceResult) result);
  }

  @Override
  public void onError(String message) {
    // Called directly, not via the handler; a null message becomes empty.
    this.activity.showError(true, true, message == null ? "" : message);
  }

  public void handleResult(ServiceResult result) {
    // With no handler or a detached activity, the result is dropped.
    if (this.activity.handler != null && !this.activity.isFinishingOrDone()) {
      this.activity.handler.post(new ResumeServicePost(this, result));
    }

  }
}
