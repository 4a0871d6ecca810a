package com.dranetro.common.ui.activities;

class ResumeActivity$SearchCallback$Post$Show implements Runnable {
  final ResumeActivity$SearchCallback$Post post;

  ResumeActivity$SearchCallback$Post$Show(ResumeActivity$SearchCallback$Post post) {
    this.post = post;
  }

  @Override
  public void run() {
    // Final hop, which hands the search result to onSearchResult.
    ResumeActivity.onSearchResult(this.post.callback.activity, this.post.result);
  }
}
