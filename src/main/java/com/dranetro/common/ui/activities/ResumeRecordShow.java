/*
 * Last stage of the record chain, run on the UI thread, where it passes the activity and result to
 * onRecordResult.
 */
package com.dranetro.common.ui.activities;

class ResumeRecordShow implements Runnable {
  final ResumeRecordPost post;

  ResumeRecordShow(ResumeRecordPost post) {
    this.post = post;
  }

  @Override
  public void run() {
    // Final hop, which hands the record result to onRecordResult.
    ResumeActivity.onRecordResult(this.post.callback.activity, this.post.result);
  }
}
