/*
 * Builds a Uri for the named document from its DocumentSource using the application context. It
 * then gives the Uri to ResumeProcessUriPost, which calls showResumeUri on the UI thread. This
 * chain has one hop fewer than the others, because no handler stage sits between the build and the
 * UI thread.
 */
package com.dranetro.common.ui.activities;

import android.net.Uri;

import files.UriBuilder;

import documents.DocumentSource;

class ResumeProcessUri implements Runnable {
  final ResumeActivity activity;
  final String folder;
  final int index;
  final String name;
  /**
   * Passed together with name to UriBuilder to say where the document comes from.
   */
  final DocumentSource source;

  ResumeProcessUri(ResumeActivity activity, String name, DocumentSource source, String folder, int index) {
    this.activity = activity;
    this.name = name;
    this.source = source;
    this.folder = folder;
    this.index = index;
  }

  @Override
  public void run() {
    // Does no work and posts nothing when the activity is detached, finishing, or has no
    // application context.
    if (!this.activity.isFinishingOrDone() && !this.activity.isFinishing() && this.activity.getApplicationContext() != null) {
      // A new UriBuilder is created on each run, and build is called once.
      Uri uri = (new UriBuilder(this.activity.getApplicationContext(), this.name, this.source)).build();
      // The URI goes to the UI thread directly, not through the handler.
      this.activity.runOnUiThread(new ResumeProcessUriPost(this, uri));
    }

  }
}
