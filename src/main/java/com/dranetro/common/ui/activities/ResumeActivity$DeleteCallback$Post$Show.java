package com.dranetro.common.ui.activities;

class ResumeActivity$DeleteCallback$Post$Show implements Runnable {
  final ResumeActivity$DeleteCallback$Post post;

  ResumeActivity$DeleteCallback$Post$Show(ResumeActivity$DeleteCallback$Post post) {
    this.post = post;
  }

  @Override
  public void run() {
    // Final hop, which hands the delete result to onDeleteResult.
    ResumeActivity.onDeleteResult(this.post.callback.activity, this.post.result);
  }
}
