package com.dranetro.common.ui.activities;

import com.dranetro.gsimobilewslib.search.headers.VosJobSearchHeader;

import storage.SessionManager;

class JobHeaderSaveTask implements Runnable {
    final int action;
    final StartActivity activity;
    final VosJobSearchHeader header;

    JobHeaderSaveTask(StartActivity activity2, int action2, VosJobSearchHeader header2) {
        this.activity = activity2;
        this.action = action2;
        this.header = header2;
    }

    public void run() {
        if (this.activity.isFinishingOrDone()) {
            return;
        }
        SessionManager.updateJobHeader(this.activity.getApplicationContext(), this.action, this.header);
        if (this.activity.handler != null && !this.activity.isFinishingOrDone()) {
            this.activity.handler.post(new JobHeaderRefreshPoster(this));
        }
    }
}
