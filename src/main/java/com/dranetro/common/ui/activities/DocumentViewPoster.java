package com.dranetro.common.ui.activities;

/**
 * Hands the document result over to the main/UI thread.
 */
class DocumentViewPoster implements Runnable {
    DocumentViewTask task;

    DocumentViewPoster(DocumentViewTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        // don't post to the UI thread if the activity is gone
        if (task.activity.isFinishingOrDone()) return;
        // Opening a document touches views, so it is moved onto the UI thread.
        task.activity.runOnUiThread(new DocumentViewRunnable(this));
    }
}
