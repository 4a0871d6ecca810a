package com.dranetro.common.ui.activities;

class ResumeActivity$HistoryCallback$Post$Show implements Runnable {
  final ResumeActivity$HistoryCallback$Post post;

  ResumeActivity$HistoryCallback$Post$Show(ResumeActivity$HistoryCallback$Post post) {
    this.post = post;
  }

  @Override
  public void run() {
    // Final hop, which hands the history result to onHistoryResult.
    ResumeActivity.onHistoryResult(this.post.callback.activity, this.post.result);
  }
}
