package com.dranetro.common.ui.activities;

class ResumeActivity$StatusCallback$Post$Show implements Runnable {
  final ResumeActivity$StatusCallback$Post post;

  ResumeActivity$StatusCallback$Post$Show(ResumeActivity$StatusCallback$Post post) {
    this.post = post;
  }

  @Override
  public void run() {
    // Final hop, which hands the status result to onStatusResult.
    ResumeActivity.onStatusResult(this.post.callback.activity, this.post.result);
  }
}
