/*
 * Receives the outcome of a search. A success is cast to StatusResult and, via handleResult,
 * posted to the activity's handler as a ResumeSearchPost, which moves it to the UI thread for
 * ResumeActivity.onSearchResult; an error calls showError at once.
 */
package com.dranetro.common.ui.activities;

import results.StatusResult;

import utils.ResultCallback;

class ResumeSearchCallback implements ResultCallback {
  final ResumeActivity activity;

  ResumeSearchCallback(ResumeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(Object result) {
    // A result that is not a StatusResult throws ClassCastException.
    this.handleResult((StatusResult) result);
  }

  @Override
  public void onError(String message) {
    // Called directly, not via the handler; a null message becomes empty.
    this.activity.showError(true, true, message == null ? "" : message);
  }

  public void handleResult(StatusResult result) {
    // With no handler or a detached activity, the result is dropped.
    if (this.activity.handler != null && !this.activity.isFinishingOrDone()) {
      this.activity.handler.post(new ResumeSearchPost(this, result));
    }

  }
}
