/*
 * Fetches a resume document through ResumeFiles using the activity's application context, then
 * posts the DocumentResult and the open flag to the handler. ResumeFetchDocumentPost passes both
 * on to onDocumentResult. The fetch runs inside run, so it blocks the thread that runs this task.
 */
package com.dranetro.common.ui.activities;

import com.dranetro.gsimobilewslib.mobile_apply.requests.VosResumeDocumentRequest;

import records.DocumentResult;

import utils.ResumeFiles;

/**
 * Fetches the resume document under the given name, then posts the result, and whether to
 * open it, to the handler.
 */
class ResumeFetchDocument implements Runnable {
  final ResumeActivity activity;
  /**
   * This task never reads it; it is only carried through to onDocumentResult.
   */
  final boolean open;
  final String name;
  final VosResumeDocumentRequest request;

  ResumeFetchDocument(ResumeActivity activity, VosResumeDocumentRequest request, String name, boolean open) {
    this.activity = activity;
    this.request = request;
    this.name = name;
    this.open = open;
  }

  @Override
  public void run() {
    // The application context is passed instead of the activity itself, together with the request
    // and name.
    DocumentResult result = ResumeFiles.fetchDocument(this.activity.getApplicationContext(), this.request, this.name);
    // The result is dropped when the activity is detached or has no handler.
    if (!this.activity.isFinishingOrDone() && this.activity.handler != null) {
      this.activity.handler.post(new ResumeFetchDocumentPost(this, result));
    }

  }
}
