/*
 * Last stage of the detail chain, run on the UI thread, where it passes the activity and result to
 * onDetailLoaded.
 */
package com.dranetro.common.ui.activities;

class ResumeDetailShow implements Runnable {
  final ResumeDetailPost post;

  ResumeDetailShow(ResumeDetailPost post) {
    this.post = post;
  }

  @Override
  public void run() {
    // Final hop, which hands the detail result to onDetailLoaded.
    ResumeActivity.onDetailLoaded(this.post.callback.activity, this.post.result);
  }
}
