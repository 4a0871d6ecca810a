package com.dranetro.common.ui.activities;

class ResumeActivity$ProfileCallback$Post$Show implements Runnable {
  final ResumeActivity$ProfileCallback$Post post;

  ResumeActivity$ProfileCallback$Post$Show(ResumeActivity$ProfileCallback$Post post) {
    this.post = post;
  }

  @Override
  public void run() {
    // Final hop, which hands the profile result to onProfileResult.
    ResumeActivity.onProfileResult(this.post.callback.activity, this.post.result);
  }
}
