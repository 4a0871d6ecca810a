package com.dranetro.common.ui.activities;

class ResumeActivity$ListCallback$Post$Show implements Runnable {
  final ResumeActivity$ListCallback$Post post;

  ResumeActivity$ListCallback$Post$Show(ResumeActivity$ListCallback$Post post) {
    this.post = post;
  }

  @Override
  public void run() {
    // Final hop, which hands the list result to onListLoaded.
    ResumeActivity.onListLoaded(this.post.callback.activity, this.post.result);
  }
}
