/*
 * Last stage of the list chain, run on the UI thread, where it passes the activity and result to
 * onListLoaded.
 */
package com.dranetro.common.ui.activities;

class ResumeListShow implements Runnable {
  final ResumeListPost post;

  ResumeListShow(ResumeListPost post) {
    this.post = post;
  }

  @Override
  public void run() {
    // Final hop, which hands the list result to onListLoaded.
    ResumeActivity.onListLoaded(this.post.callback.activity, this.post.result);
  }
}
