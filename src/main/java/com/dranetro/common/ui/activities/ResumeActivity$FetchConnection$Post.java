package com.dranetro.common.ui.activities;

import results.ServiceResult;

class ResumeActivity$FetchConnection$Post implements Runnable {
  final ResumeActivity$FetchConnection task;
  final ServiceResult result;

  ResumeActivity$FetchConnection$Post(ResumeActivity$FetchConnection task, ServiceResult result) {
    this.task = task;
    this.result = result;
  }

  @Override
  public void run() {
    // Detach is checked again here, because it may have changed since the background post.
    if (this.task.activity.isFinishingOrDone()) {
      return;
    }
    this.task.activity.runOnUiThread(new ResumeActivity$FetchConnection$Post$Show(this));

  }
}
