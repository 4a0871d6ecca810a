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
    // flag is passed unchanged from the FetchDocument constructor to onDocumentResult.
    ResumeActivity.onDocumentResult(this.task.activity, this.task.flag, this.result);
  }
}
