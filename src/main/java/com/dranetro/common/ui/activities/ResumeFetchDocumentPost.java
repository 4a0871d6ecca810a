/*
 * Handler-side stage of the document chain. Unlike the other Post classes, it does not recheck the
 * activity or switch threads, so onDocumentResult runs on the handler's thread.
 */
package com.dranetro.common.ui.activities;

import records.DocumentResult;

class ResumeFetchDocumentPost implements Runnable {
  final ResumeFetchDocument task;
  final DocumentResult result;

  ResumeFetchDocumentPost(ResumeFetchDocument task, DocumentResult result) {
    this.task = task;
    this.result = result;
  }

  @Override
  public void run() {
    // open is passed unchanged from the ResumeFetchDocument constructor to onDocumentResult.
    ResumeActivity.onDocumentResult(this.task.activity, this.task.open, this.result);
  }
}
