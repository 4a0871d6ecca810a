/*
 * Runs on the UI thread via ResumeReportPost and reads both the activity and the result through
 * the post it holds.
 */
package com.dranetro.common.ui.activities;

class ResumeReportShow implements Runnable {
  final ResumeReportPost post;

  ResumeReportShow(ResumeReportPost post) {
    this.post = post;
  }

  @Override
  public void run() {
    // Final hop, which hands the report result to onReportResult.
    ResumeActivity.onReportResult(this.post.callback.activity, this.post.result);
  }
}
