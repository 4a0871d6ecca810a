package com.dranetro.common.ui.activities;

class ResumeActivity$RecordCallback$Post$Show implements Runnable {
  final ResumeActivity$RecordCallback$Post post;

  ResumeActivity$RecordCallback$Post$Show(ResumeActivity$RecordCallback$Post post) {
    this.post = post;
  }

  @Override
  public void run() {
    // Final hop, which hands the record result to onRecordResult.
    ResumeActivity.onRecordResult(this.post.callback.activity, this.post.result);
  }
}
