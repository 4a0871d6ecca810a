/*
 * Runs on the UI thread after a job header save. It clears progress and, for a header with an id,
 * sends action 13 to the activity and updates the ResultHistoryFragment entry with code 9.
 */
package com.dranetro.common.ui.activities;

import fragments.ResultHistoryFragment;

import util.Logger;

class JobHeaderRefreshUpdater implements Runnable {
    final JobHeaderRefreshPoster poster;

    JobHeaderRefreshUpdater(JobHeaderRefreshPoster jobHeaderRefreshPoster) {
        this.poster = jobHeaderRefreshPoster;
    }

    public void run() {
        if (!this.poster.owner.activity.isFinishingOrDone()) {
            // Progress is cleared whenever the activity is live, even if the header has no id.
            this.poster.owner.activity.clearProgressUI();
            // This check does not trim, so " " passes and reaches handleJobAction as ""; the
            // fragment receives the untrimmed id.
            if (this.poster.owner.header.getId() != null && !"".equals(this.poster.owner.header.getId())) {
                Logger.getInstance().i("SA", "02-13-2020-T-11:00am - clearLocalJobHeader --- header:" + this.poster.owner.header);
                this.poster.owner.activity.handleJobAction(13, this.poster.owner.header.getId().trim(), false);
                if (this.poster.owner.activity.hasModule(ResultHistoryFragment.TAG)) {
                    ResultHistoryFragment fragment = (ResultHistoryFragment) this.poster.owner.activity.getSupportFragmentManager().findFragmentByTag(ResultHistoryFragment.TAG);
                    if (fragment != null) {
                        fragment.updateEntry(9, this.poster.owner.header.getId());
                    }
                }
            }
        }
    }
}
