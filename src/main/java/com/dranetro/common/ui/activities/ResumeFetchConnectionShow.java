/*
 * Final stage of the fetch-connection chain, run on the UI thread. It clears progress first, then
 * lets checkResponse decide whether the result is handled at all. If it is, the result takes the
 * success path when the status is 200. Otherwise, and only when an error code and message are
 * present, the result becomes a single error dialog.
 */
package com.dranetro.common.ui.activities;

import java.net.HttpURLConnection;

import tracking.EventTracker;

import dialogs.CodeDialog;

import results.ServiceResult;

import responses.ConnectionResponse;

class ResumeFetchConnectionShow implements Runnable {
  final ResumeFetchConnectionPost post;

  ResumeFetchConnectionShow(ResumeFetchConnectionPost post) {
    this.post = post;
  }

  @Override
  public void run() {
    // Progress is dismissed before the detach check, so it is dismissed even for a detached
    // activity.
    this.post.task.activity.clearProgressUI();
    if (this.post.task.activity.isFinishingOrDone()) {
      return;
    }

    // When checkResponse returns false nothing else happens here, so there is no tracking, no
    // success call and no dialog.
    if (ResumeActivity.checkResponse(this.post.task.activity, this.post.result, false)) {
      EventTracker.getInstance().track(null);
      ConnectionResponse response = this.post.result;
      // Only status 200 counts as success; anything else, including a missing response, falls to
      // the error branch.
      if (response != null && response.getHttpResponse() != null && this.post.result.getHttpResponse().getStatusCode() == HttpURLConnection.HTTP_OK) {
        // A 200 status hands control to the activity's static onSuccess; this class does nothing
        // more with the result.
        ResumeActivity.onSuccess(this.post.task.activity);
      } else {
        ServiceResult result = this.post.result;
        // A dialog is shown only for a positive error code with a non-blank message; otherwise
        // nothing appears.
        if (result != null && result.getErrorCode() > 0 && this.post.result.getErrorMessage() != null && !"".equals(this.post.result.getErrorMessage().trim())) {
          ResumeActivity activity = this.post.task.activity;
          // The previous dialog is dismissed first so only one stays open.
          activity.dismissDialog(activity.dialog);
          // The new dialog is stored in activity.dialog, which lets the next error close it before
          // opening its own.
          activity.dialog = new CodeDialog(activity, 411, "", this.post.result.getErrorMessage(), false).show();
        }
      }
    }

  }
}
