/*
 * Runs on the UI thread and passes the activity, read through the post's task, with the post's URI
 * to the static ResumeActivity.showResumeUri.
 */
package com.dranetro.common.ui.activities;

/**
 * Last hop of the ResolveUri chain; the URI passed on may be null.
 */
class ResumeResolveUriShow implements Runnable {
  final ResumeResolveUriPost post;

  ResumeResolveUriShow(ResumeResolveUriPost post) {
    this.post = post;
  }

  @Override
  public void run() {
    ResumeActivity.showResumeUri(this.post.task.activity, this.post.uri);
  }
}
