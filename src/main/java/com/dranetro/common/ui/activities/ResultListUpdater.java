/*
 * On the UI thread, switches the activity to section 17 and shows the loaded result list, capped
 * at five entries unless the full list is enabled.
 */
package com.dranetro.common.ui.activities;

import util.AppSettings;

class ResultListUpdater implements Runnable {
    final ResultListPoster poster;

    ResultListUpdater(ResultListPoster resultListPoster) {
        this.poster = resultListPoster;
    }

    public void run() {
        if (!this.poster.owner.activity.isFinishingOrDone()) {
            this.poster.owner.activity.setSection(17);
            // With the full list disabled, a list of 8 shows subList(0, 5), the first five entries
            // as a view of the list; a list of 3 is shown whole.
            if (AppSettings.getInstance().isFullListEnabled() || this.poster.list.size() <= 5) {
                StartActivity.showResultList(this.poster.owner.activity, this.poster.list);
            } else {
                StartActivity.showResultList(this.poster.owner.activity, this.poster.list.subList(0, 5));
            }
        }
    }
}
