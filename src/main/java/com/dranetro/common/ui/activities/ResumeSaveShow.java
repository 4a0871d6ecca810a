/*
 * Runs on the UI thread via ResumeSavePost, reaching the activity through the post's callback and
 * taking the ApiResult from the post.
 */
package com.dranetro.common.ui.activities;

class ResumeSaveShow implements Runnable {
  final ResumeSavePost post;

  ResumeSaveShow(ResumeSavePost post) {
    this.post = post;
  }

  @Override
  public void run() {
    // Final hop, which hands the save result to onSaved.
    ResumeActivity.onSaved(this.post.callback.activity, this.post.result);
  }
}
