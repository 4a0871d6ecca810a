/*
 * Receives the outcome of a form request: a success is cast to FormResult and posted to the
 * handler as ResumeFormPost, which hands it through ResumeFormShow to onFormResult on the UI
 * thread, while errors call showError at once.
 */
package com.dranetro.common.ui.activities;

import results.FormResult;

import utils.ResultCallback;

class ResumeFormCallback implements ResultCallback {
  /**
   * The activity whose handler, finish state and error display every path here reads.
   */
  final ResumeActivity activity;

  ResumeFormCallback(ResumeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(Object result) {
    // A result that is not a FormResult throws ClassCastException.
    this.handleResult((FormResult) result);
  }

  @Override
  public void onError(String message) {
    // Called directly, not via the handler; a null message becomes empty.
    this.activity.showError(true, true, message == null ? "" : message);
  }

  public void handleResult(FormResult result) {
    // With no handler or a detached activity, the result is dropped.
    if (this.activity.handler != null && !this.activity.isFinishingOrDone()) {
      this.activity.handler.post(new ResumeFormPost(this, result));
    }

  }
}
