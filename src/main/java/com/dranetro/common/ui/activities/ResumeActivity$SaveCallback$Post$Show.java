package com.dranetro.common.ui.activities;

class ResumeActivity$SaveCallback$Post$Show implements Runnable {
  final ResumeActivity$SaveCallback$Post post;

  ResumeActivity$SaveCallback$Post$Show(ResumeActivity$SaveCallback$Post post) {
    this.post = post;
  }

  @Override
  public void run() {
    // Final hop, which hands the save result to onSaved.
    ResumeActivity.onSaved(this.post.callback.activity, this.post.result);
  }
}
