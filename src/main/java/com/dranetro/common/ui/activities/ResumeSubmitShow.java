/*
 * Runs on the UI thread via ResumeSubmitPost, taking the activity from the post's callback and the
 * ServiceResult from the post.
 */
package com.dranetro.common.ui.activities;

class ResumeSubmitShow implements Runnable {
  final ResumeSubmitPost post;

  ResumeSubmitShow(ResumeSubmitPost post) {
    this.post = post;
  }

  @Override
  public void run() {
    // Final hop, which hands the submit result to onSubmitResult.
    ResumeActivity.onSubmitResult(this.post.callback.activity, this.post.result);
  }
}
