package com.dranetro.common.ui.activities;

class ResumeActivity$ServiceCallback$Post$Show implements Runnable {
  final ResumeActivity$ServiceCallback$Post post;

  ResumeActivity$ServiceCallback$Post$Show(ResumeActivity$ServiceCallback$Post post) {
    this.post = post;
  }

  @Override
  public void run() {
    // Final hop, which hands the service result to onServiceResult.
    ResumeActivity.onServiceResult(this.post.callback.activity, this.post.result);
  }
}
