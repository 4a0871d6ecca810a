/*
 * Last stage of the connection chain, run on the UI thread, where it passes the activity and
 * result to onConnectionResult.
 */
package com.dranetro.common.ui.activities;

class ResumeConnectionShow implements Runnable {
  final ResumeConnectionPost post;

  ResumeConnectionShow(ResumeConnectionPost post) {
    this.post = post;
  }

  @Override
  public void run() {
    // Final hop, which hands the connection result to onConnectionResult.
    ResumeActivity.onConnectionResult(this.post.callback.activity, this.post.result);
  }
}
