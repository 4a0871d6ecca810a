/*
 * Runs on the handler with a FileResult and, if the activity is still open, queues a
 * FileLoadResultRunner on the UI thread. That runner reads the task and the result kept here.
 */
package com.dranetro.common.ui.activities;

import files.FileResult;

/**
 * Hands a loaded file over from the handler to the main/UI thread.
 */
class FileLoadPoster implements Runnable {
    final FileLoadTask task;
    final FileResult fileResponse;

    FileLoadPoster(FileLoadTask task, FileResult fileResponse) {
        this.task = task;
        this.fileResponse = fileResponse;
    }

    @Override
    public void run() {
        // don't post to the UI thread if the activity is gone
        if (task.activity.isFinishingOrDone()) return;
        task.activity.runOnUiThread(new FileLoadResultRunner(this));
    }
}
