package com.dranetro.common.ui.activities;

/**
 * Moves the loaded support content from the activity's handler to the UI thread.
 */
class NavSupportPost implements Runnable {
    final NavSupportTask task;
    final String[] values;

    NavSupportPost(NavSupportTask task, String[] values) {
        this.task = task;
        this.values = values;
    }

    public void run() {
        this.task.activity.runOnUiThread(new NavSupportRunnable(this));
    }
}
