/*
 * Handler-side step after a job header save: moves to the UI thread only while the activity is not
 * finishing.
 */
package com.dranetro.common.ui.activities;

class JobHeaderRefreshPoster implements Runnable {
    final JobHeaderSaveTask owner;

    JobHeaderRefreshPoster(JobHeaderSaveTask jobHeaderSaveTask) {
        this.owner = jobHeaderSaveTask;
    }

    public void run() {
        if (!this.owner.activity.isFinishingOrDone()) {
            this.owner.activity.runOnUiThread(new JobHeaderRefreshUpdater(this));
        }
    }
}
