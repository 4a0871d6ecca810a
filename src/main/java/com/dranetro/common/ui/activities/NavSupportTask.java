package com.dranetro.common.ui.activities;

import navigation.NavSupportOption;

import support.SupportContentLoader;

/**
 * Loads the navigation support content on a worker thread and posts it to
 * the activity's handler.
 */
class NavSupportTask implements Runnable {

    final StartActivity activity;
    final NavSupportOption source;

    NavSupportTask(StartActivity _activity, NavSupportOption _source) {

        activity = _activity;
        source = _source;
    }
    
    public void run() {

        // A stopped activity skips the load entirely.
        if (activity.isFinishingOrDone()) {
            return;
        }

        // Content is loaded off the UI thread. The result may be null or short, and
        // NavSupportRunnable checks it.
        String[] values = new SupportContentLoader(activity.getApplicationContext(), source).load();

        // Checked after the load, so content that arrives after closing is discarded.
        if (activity.handler == null || activity.isFinishingOrDone()) {
            return;
        }

        activity.handler.post(new NavSupportPost(this, values));
    }
}
