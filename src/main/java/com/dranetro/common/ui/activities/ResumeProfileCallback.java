/*
 * Receives the outcome of a profile request: a success is cast to RecordResult and posted to the
 * handler as ResumeProfilePost, which hands it through ResumeProfileShow to onProfileResult on the
 * UI thread, while errors call showError at once.
 */
package com.dranetro.common.ui.activities;

import records.RecordResult;

import utils.ResultCallback;

class ResumeProfileCallback implements ResultCallback {
  /**
   * The activity whose handler, finish state and error display every path here reads.
   */
  final ResumeActivity activity;

  ResumeProfileCallback(ResumeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(Object result) {
    // A result that is not a RecordResult throws ClassCastException.
    this.handleResult((RecordResult) result);
  }

  @Override
  public void onError(String message) {
    // Called directly, not via the handler; a null message becomes empty.
    this.activity.showError(true, true, message == null ? "" : message);
  }

  public void handleResult(RecordResult result) {
    // With no handler or a detached activity, the result is dropped.
    if (this.activity.handler != null && !this.activity.isFinishingOrDone()) {
      this.activity.handler.post(new ResumeProfilePost(this, result));
    }

  }
}
