/*
 * Last stage of the form chain, run on the UI thread, where it passes the activity and result to
 * onFormResult.
 */
package com.dranetro.common.ui.activities;

class ResumeFormShow implements Runnable {
  final ResumeFormPost post;

  ResumeFormShow(ResumeFormPost post) {
    this.post = post;
  }

  @Override
  public void run() {
    // Final hop, which hands the form result to onFormResult.
    ResumeActivity.onFormResult(this.post.callback.activity, this.post.result);
  }
}
