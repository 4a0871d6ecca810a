/*
 * Loads one file by folder and name, then posts the result in a FileLoadPoster to the activity's
 * handler.
 */
package com.dranetro.common.ui.activities;

import tasks.FileLoader;

import files.FileResult;

class FileLoadTask implements Runnable {
    String folder;
    String fileName;
    MobileAppActivity activity;

    FileLoadTask(MobileAppActivity activity, String folder, String fileName) {
        this.activity = activity;
        this.folder = folder;
        this.fileName = fileName;
    }

    @Override
    public void run() {
        FileResult fileResponse = FileLoader.load(activity.getApplicationContext(), folder, fileName);
        // Checked after the load, since the activity may finish while it runs; in that case, or
        // with no handler, the result is dropped.
        if (activity.isFinishingOrDone()) return;
        // send response back to main thread
        if (activity.handler != null) {
            activity.handler.post(new FileLoadPoster(this, fileResponse));
        }
    }
}
