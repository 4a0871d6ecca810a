package com.dranetro.common.ui.activities;

/**
 * Last hop of the ResolveUri chain; the URI passed on may be null.
 */
class ResumeActivity$ResolveUri$Post$Show implements Runnable {
  final ResumeActivity$ResolveUri$Post post;

  ResumeActivity$ResolveUri$Post$Show(ResumeActivity$ResolveUri$Post post) {
    this.post = post;
  }

  @Override
  public void run() {
    ResumeActivity.showResumeUri(this.post.task.activity, this.post.uri);
  }
}
