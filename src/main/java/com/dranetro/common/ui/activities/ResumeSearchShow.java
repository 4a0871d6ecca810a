/*
 * Runs on the UI thread via ResumeSearchPost and reads the activity through the post's callback
 * and the StatusResult from the post.
 */
package com.dranetro.common.ui.activities;

class ResumeSearchShow implements Runnable {
  final ResumeSearchPost post;

  ResumeSearchShow(ResumeSearchPost post) {
    this.post = post;
  }

  @Override
  public void run() {
    // Final hop, which hands the search result to onSearchResult.
    ResumeActivity.onSearchResult(this.post.callback.activity, this.post.result);
  }
}
