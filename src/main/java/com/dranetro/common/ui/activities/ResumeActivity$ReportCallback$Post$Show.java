package com.dranetro.common.ui.activities;

class ResumeActivity$ReportCallback$Post$Show implements Runnable {
  final ResumeActivity$ReportCallback$Post post;

  ResumeActivity$ReportCallback$Post$Show(ResumeActivity$ReportCallback$Post post) {
    this.post = post;
  }

  @Override
  public void run() {
    // Final hop, which hands the report result to onReportResult.
    ResumeActivity.onReportResult(this.post.callback.activity, this.post.result);
  }
}
