/*
 * Looks up a resume's URI from its name and folder through ResumeFiles, using the application
 * context. It then posts a ResumeResolveUriPost to the activity's handler; that post moves the URI
 * to the UI thread, where ResumeResolveUriShow passes it to showResumeUri.
 */
package com.dranetro.common.ui.activities;

import android.net.Uri;

import utils.ResumeFiles;

/**
 * Resolves the resume URI, then posts it to the activity handler.
 */
class ResumeResolveUri implements Runnable {
  final ResumeActivity activity;
  final String folder;
  final String name;

  ResumeResolveUri(ResumeActivity activity, String name, String folder) {
    this.activity = activity;
    this.name = name;
    this.folder = folder;
  }

  @Override
  public void run() {
    Uri uri = ResumeFiles.resolveUri(this.activity.getApplicationContext(), this.name, this.folder);
    // With no handler or a detached activity, the URI is dropped.
    if (this.activity.handler != null && !this.activity.isFinishingOrDone()) {
      this.activity.handler.post(new ResumeResolveUriPost(this, uri));
    }

  }
}
