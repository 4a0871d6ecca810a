package com.dranetro.common.ui.activities;

class ResumeActivity$SubmitCallback$Post$Show implements Runnable {
  final ResumeActivity$SubmitCallback$Post post;

  ResumeActivity$SubmitCallback$Post$Show(ResumeActivity$SubmitCallback$Post post) {
    this.post = post;
  }

  @Override
  public void run() {
    // Final hop, which hands the submit result to onSubmitResult.
    ResumeActivity.onSubmitResult(this.post.callback.activity, this.post.result);
  }
}
