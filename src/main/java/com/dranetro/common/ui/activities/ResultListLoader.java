/*
 * Loads the stored result list off the UI path and posts it to the handler for display.
 */
package com.dranetro.common.ui.activities;

import java.util.ArrayList;
import java.util.List;

import storage.SessionManager;

class ResultListLoader implements Runnable {
    final StartActivity activity;

    ResultListLoader(StartActivity activity) {
        this.activity = activity;
    }

    public void run() {
        List list;
        // A finishing activity gets an empty list instead of a storage read, and that list is
        // still posted when a handler exists.
        if (this.activity.isFinishingOrDone()) {
            list = new ArrayList();
        } else {
            list = SessionManager.getResultList(this.activity.getApplicationContext());
        }
        if (this.activity.handler != null) {
            this.activity.handler.post(new ResultListPoster(this, list));
        }
    }
}
