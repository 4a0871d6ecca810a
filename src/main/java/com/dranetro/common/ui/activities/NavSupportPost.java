package com.dranetro.common.ui.activities;

/**
 * Moves the loaded support content from the activity's handler to the UI thread.
 */
class NavSupportPost implements Runnable {
    final NavSupportTask listener;
    final String[] values;

    NavSupportPost(NavSupportTask listener, String[] values) {
        this.listener = listener;
        this.values = values;
    }

    public void run() {
        this.listener.activity.runOnUiThread(new NavSupportRunnable(this));
    }
}
