/*
 * Runs on the UI thread via ResumeServicePost; the activity comes through the post's callback and
 * the ServiceResult from the post itself.
 */
package com.dranetro.common.ui.activities;

class ResumeServiceShow implements Runnable {
  final ResumeServicePost post;

  ResumeServiceShow(ResumeServicePost post) {
    this.post = post;
  }

  @Override
  public void run() {
    // Final hop, which hands the service result to onServiceResult.
    ResumeActivity.onServiceResult(this.post.callback.activity, this.post.result);
  }
}
