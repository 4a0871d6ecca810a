/*
 * Runs on the UI thread via ResumeStatusPost, reading the activity through the post's callback and
 * the StatusResult from the post.
 */
package com.dranetro.common.ui.activities;

class ResumeStatusShow implements Runnable {
  final ResumeStatusPost post;

  ResumeStatusShow(ResumeStatusPost post) {
    this.post = post;
  }

  @Override
  public void run() {
    // Final hop, which hands the status result to onStatusResult.
    ResumeActivity.onStatusResult(this.post.callback.activity, this.post.result);
  }
}
