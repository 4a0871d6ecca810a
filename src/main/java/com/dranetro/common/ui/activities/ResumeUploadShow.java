/*
 * Runs on the UI thread via ResumeUploadPost, reading the activity through the post's callback and
 * the ServiceResult from the post.
 */
package com.dranetro.common.ui.activities;

class ResumeUploadShow implements Runnable {
  final ResumeUploadPost post;

  ResumeUploadShow(ResumeUploadPost post) {
    this.post = post;
  }

  @Override
  public void run() {
    // Final hop, which hands the upload result to onUploadResult.
    ResumeActivity.onUploadResult(this.post.callback.activity, this.post.result);
  }
}
