/*
 * On the UI thread, lets the activity handle a status response first and falls back to a message
 * dialog and section 8.
 */
package com.dranetro.common.ui.activities;

import app.resources.ResourceIds2;

import util.Strings;

class StatusResultUpdater implements Runnable {
    final StatusResultPoster poster;

    StatusResultUpdater(StatusResultPoster statusResultPoster) {
        this.poster = statusResultPoster;
    }

    public void run() {
        // The dialog and section change happen only when the activity is live and handleStatus
        // returns false.
        if (!this.poster.owner.activity.isFinishingOrDone() && !this.poster.owner.activity.handleStatus(this.poster.result, false, true)) {
            Strings.Dialogs.showMessage(this.poster.owner.activity, Strings.getString(this.poster.owner.activity, ResourceIds2.statusMessage), this.poster.result.getTag());
            this.poster.owner.activity.openSection(8);
        }
    }
}
