/*
 * Sends a connection request from inside run, so the call blocks whichever thread runs this task,
 * then passes the ServiceResult to the handler. From there ResumeFetchConnectionPost and
 * ResumeFetchConnectionShow carry it to the UI thread.
 */
package com.dranetro.common.ui.activities;

import com.dranetro.gsimobilewslib.services.requests.VosUserConnectionRequest;

import services.ConnectionService;

import results.ServiceResult;

/**
 * Sends the connection request and posts the result to the activity handler.
 */
class ResumeFetchConnection implements Runnable {
  final ResumeActivity activity;
  /**
   * Sent unchanged; the task never modifies it.
   */
  final VosUserConnectionRequest request;

  ResumeFetchConnection(ResumeActivity activity, VosUserConnectionRequest request) {
    this.activity = activity;
    this.request = request;
  }

  @Override
  public void run() {
    // A new ConnectionService is created on every run, so no service instance is shared between
    // tasks.
    ConnectionService service = new ConnectionService();
    ServiceResult result = service.connect(this.request);
    // The result is dropped if there is no handler or the activity has detached.
    if (this.activity.handler != null && !this.activity.isFinishingOrDone()) {
      this.activity.handler.post(new ResumeFetchConnectionPost(this, result));
    }

  }
}
