/*
 * Receives history results. A success is cast to HistoryResult, each of its entries is written to
 * the log, and the result is then posted to the handler as ResumeHistoryPost. That post carries it
 * through ResumeHistoryShow to onHistoryResult on the UI thread. Errors skip all of this and call
 * showError at once.
 */
package com.dranetro.common.ui.activities;

import java.util.Iterator;

import util.Logger;

import history.HistoryEntry;

import results.HistoryResult;

import utils.ResultCallback;

class ResumeHistoryCallback implements ResultCallback {
  /**
   * The activity whose handler, finish state and error display every path here reads.
   */
  final ResumeActivity activity;

  ResumeHistoryCallback(ResumeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(Object result) {
    // A result that is not a HistoryResult throws ClassCastException.
    this.handleResult((HistoryResult) result);
  }

  @Override
  public void onError(String message) {
    // Called directly, not via the handler; a null message becomes empty.
    this.activity.showError(true, true, message == null ? "" : message);
  }

  public void handleResult(HistoryResult result) {
    // With no handler, or once the activity is finishing or done, there is no logging and no post.
    if (this.activity.handler != null && !this.activity.isFinishingOrDone()) {
      // Entries are logged only for a non-empty list, and only under the same guard as the post.
      if (result != null && result.getData() != null && result.getData().getEntries() != null && result.getData().getEntries().size() > 0) {
        // The iterator is raw, so each element is cast to HistoryEntry below, and an element of
        // another type throws ClassCastException.
        Iterator iterator = result.getData().getEntries().iterator();

        while(iterator.hasNext()) {
          // Logging only reads the entry; the list passes to the post unchanged.
          HistoryEntry entry = (HistoryEntry)iterator.next();
          // Null entries are logged as an empty string.
          Logger.getInstance().info("DEV", "onProcessFinished --- log out history --- entry:" + (entry != null ? entry.toString() : ""));
        }
      }

      // Posted even when the result or its data is null.
      this.activity.handler.post(new ResumeHistoryPost(this, result));
    }

  }
}
