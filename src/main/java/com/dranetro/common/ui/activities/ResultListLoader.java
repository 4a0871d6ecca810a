package com.dranetro.common.ui.activities;

import java.util.ArrayList;
import java.util.List;

import storage.SessionManager;

class ResultListLoader implements Runnable {
    final StartActivity activity;

    ResultListLoader(StartActivity activity2) {
        this.activity = activity2;
    }

    public void run() {
        List list;
        if (this.activity.isStopping()) {
            list = new ArrayList();
        } else {
            list = SessionManager.getResultList(this.activity.getApplicationContext());
        }
        if (this.activity.sessionHandler != null) {
            this.activity.sessionHandler.post(new ResultListPoster(this, list));
        }
    }
}
