package com.dranetro.common.ui.activities;

class ResumeActivity$FormCallback$Post$Show implements Runnable {
  final ResumeActivity$FormCallback$Post post;

  ResumeActivity$FormCallback$Post$Show(ResumeActivity$FormCallback$Post post) {
    this.post = post;
  }

  @Override
  public void run() {
    // Final hop, which hands the form result to onFormResult.
    ResumeActivity.onFormResult(this.post.callback.activity, this.post.result);
  }
}
