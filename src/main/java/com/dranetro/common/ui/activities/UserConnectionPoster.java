package com.dranetro.common.ui.activities;

import connections.UserConnectionResponse;

class UserConnectionPoster implements Runnable {
    final UserConnectionTask task;
    final UserConnectionResponse response;

    UserConnectionPoster(UserConnectionTask task, UserConnectionResponse response) {
        this.task = task;
        this.response = response;
    }

    @Override
    public void run() {
        // don't post to the UI thread if the activity is gone
        if (task.activity.isFinishingOrDone()) return;
        // Hands the response to the UI thread. The runnable re-checks isFinishingOrDone() because it
        // may run later.
        task.activity.runOnUiThread(new UserConnectionRunnable(this));
    }
}
