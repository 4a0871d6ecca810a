/*
 * Last stage of the delete chain, run on the UI thread, where it passes the activity and result to
 * onDeleteResult.
 */
package com.dranetro.common.ui.activities;

class ResumeDeleteShow implements Runnable {
  final ResumeDeletePost post;

  ResumeDeleteShow(ResumeDeletePost post) {
    this.post = post;
  }

  @Override
  public void run() {
    // Final hop, which hands the delete result to onDeleteResult.
    ResumeActivity.onDeleteResult(this.post.callback.activity, this.post.result);
  }
}
