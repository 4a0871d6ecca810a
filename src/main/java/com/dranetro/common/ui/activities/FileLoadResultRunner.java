/*
 * Runs FileLoadCompleteRunnable inline on the UI thread, after checking the activity once more,
 * since it may have begun finishing after this was queued.
 */
package com.dranetro.common.ui.activities;

/**
 * UI-thread step of loading a file: passes the result on unless the activity finished meanwhile.
 */
class FileLoadResultRunner implements Runnable {
    final FileLoadPoster poster;

    FileLoadResultRunner(FileLoadPoster poster) {
        this.poster = poster;
    }

    @Override
    public void run() {
        if (poster.task.activity.isFinishingOrDone()) return;
        new FileLoadCompleteRunnable(this).run();
    }
}
