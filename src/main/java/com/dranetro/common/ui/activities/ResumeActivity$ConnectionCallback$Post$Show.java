package com.dranetro.common.ui.activities;

class ResumeActivity$ConnectionCallback$Post$Show implements Runnable {
  final ResumeActivity$ConnectionCallback$Post post;

  ResumeActivity$ConnectionCallback$Post$Show(ResumeActivity$ConnectionCallback$Post post) {
    this.post = post;
  }

  @Override
  public void run() {
    // Final hop, which hands the connection result to onConnectionResult.
    ResumeActivity.onConnectionResult(this.post.callback.activity, this.post.result);
  }
}
