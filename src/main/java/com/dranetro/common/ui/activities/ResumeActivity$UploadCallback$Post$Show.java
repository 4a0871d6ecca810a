package com.dranetro.common.ui.activities;

class ResumeActivity$UploadCallback$Post$Show implements Runnable {
  final ResumeActivity$UploadCallback$Post post;

  ResumeActivity$UploadCallback$Post$Show(ResumeActivity$UploadCallback$Post post) {
    this.post = post;
  }

  @Override
  public void run() {
    // Final hop, which hands the upload result to onUploadResult.
    ResumeActivity.onUploadResult(this.post.callback.activity, this.post.result);
  }
}
