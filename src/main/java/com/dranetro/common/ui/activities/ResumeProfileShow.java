/*
 * Last stage of the profile chain, run on the UI thread, where it passes the activity and result
 * to onProfileResult.
 */
package com.dranetro.common.ui.activities;

class ResumeProfileShow implements Runnable {
  final ResumeProfilePost post;

  ResumeProfileShow(ResumeProfilePost post) {
    this.post = post;
  }

  @Override
  public void run() {
    // Final hop, which hands the profile result to onProfileResult.
    ResumeActivity.onProfileResult(this.post.callback.activity, this.post.result);
  }
}
