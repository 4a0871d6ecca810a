/*
 * Last main-thread step of a file load: passes the activity and the file result, reached through
 * the runner's poster, to onFileLoadResult.
 */
package com.dranetro.common.ui.activities;

class FileLoadCompleteRunnable implements Runnable {
    FileLoadResultRunner resultRunner;

    FileLoadCompleteRunnable(FileLoadResultRunner resultRunner) {
        this.resultRunner = resultRunner;
    }

    @Override
    public void run() {
        MobileAppActivity.onFileLoadResult(resultRunner.poster.task.activity, resultRunner.poster.fileResponse);
    }
}
