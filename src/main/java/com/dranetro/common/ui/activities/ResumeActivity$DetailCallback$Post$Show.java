package com.dranetro.common.ui.activities;

class ResumeActivity$DetailCallback$Post$Show implements Runnable {
  final ResumeActivity$DetailCallback$Post post;

  ResumeActivity$DetailCallback$Post$Show(ResumeActivity$DetailCallback$Post post) {
    this.post = post;
  }

  @Override
  public void run() {
    // Final hop, which hands the detail result to onDetailLoaded.
    ResumeActivity.onDetailLoaded(this.post.callback.activity, this.post.result);
  }
}
