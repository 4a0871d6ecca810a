/*
 * Writes a job search header change through SessionManager.updateJobHeader with the given action,
 * then posts a JobHeaderRefreshPoster for the UI follow-up.
 */
package com.dranetro.common.ui.activities;

import com.dranetro.gsimobilewslib.search.headers.VosJobSearchHeader;

import storage.SessionManager;

class JobHeaderSaveTask implements Runnable {
    final int action;
    final StartActivity activity;
    final VosJobSearchHeader header;

    JobHeaderSaveTask(StartActivity activity, int action, VosJobSearchHeader header) {
        this.activity = activity;
        this.action = action;
        this.header = header;
    }

    public void run() {
        // A finishing activity skips the write entirely; the check is repeated before posting
        // because the state can change during the write.
        if (this.activity.isFinishingOrDone()) {
            return;
        }
        SessionManager.updateJobHeader(this.activity.getApplicationContext(), this.action, this.header);
        if (this.activity.handler != null && !this.activity.isFinishingOrDone()) {
            this.activity.handler.post(new JobHeaderRefreshPoster(this));
        }
    }
}
