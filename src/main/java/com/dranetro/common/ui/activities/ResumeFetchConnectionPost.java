/*
 * Middle stage of the fetch-connection chain: it runs on the handler's thread and, if the activity
 * is still live, queues ResumeFetchConnectionShow on the UI thread.
 */
package com.dranetro.common.ui.activities;

import results.ServiceResult;

class ResumeFetchConnectionPost implements Runnable {
  final ResumeFetchConnection task;
  final ServiceResult result;

  ResumeFetchConnectionPost(ResumeFetchConnection task, ServiceResult result) {
    this.task = task;
    this.result = result;
  }

  @Override
  public void run() {
    // Detach is checked again here, because it may have changed since the background post.
    if (this.task.activity.isFinishingOrDone()) {
      return;
    }
    // The Show step reads both the task and the result back through this object.
    this.task.activity.runOnUiThread(new ResumeFetchConnectionShow(this));

  }
}
