package com.dranetro.common.ui.activities;

import records.DocumentResult;

class ResumeActivity$FetchDocument$Post implements Runnable {
  final ResumeActivity$FetchDocument task;
  final DocumentResult result;

  ResumeActivity$FetchDocument$Post(ResumeActivity$FetchDocument task, DocumentResult result) {
    this.task = task;
    this.result = result;
  }

  @Override
  public void run() {
    // flag is passed unchanged from the FetchDocument constructor to onDocumentResult.
    ResumeActivity.onDocumentResult(this.task.activity, this.task.flag, this.result);
  }
}
