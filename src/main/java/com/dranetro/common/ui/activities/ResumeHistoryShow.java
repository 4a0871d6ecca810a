/*
 * Last stage of the history chain, run on the UI thread, where it passes the activity and result,
 * possibly null, to onHistoryResult.
 */
package com.dranetro.common.ui.activities;

class ResumeHistoryShow implements Runnable {
  final ResumeHistoryPost post;

  ResumeHistoryShow(ResumeHistoryPost post) {
    this.post = post;
  }

  @Override
  public void run() {
    // Final hop, which hands the history result to onHistoryResult.
    ResumeActivity.onHistoryResult(this.post.callback.activity, this.post.result);
  }
}
