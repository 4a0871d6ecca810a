package com.dranetro.common.ui.activities;

import util.DocumentViewer;
import util.Logger;

import dialogs.CodeDialog;

/**
 * This is the portion of viewing a document that runs on the main/UI thread.
 * No blocking should be done here.
 */
class DocumentViewRunnable implements Runnable {
    DocumentViewPoster poster;

    DocumentViewRunnable(DocumentViewPoster poster) {
        this.poster = poster;
    }

    @Override
    public void run() {
        // Progress is dismissed before either branch, so it closes whether or not a document
        // arrived.
        poster.task.activity.clearProgressUI();
        if (poster.task.document != null) {
            Logger.getInstance().info("MoAppA", "viewDocument ---- START");
            DocumentViewer.openDocument(poster.task.activity, poster.task.document);
        } else {
            // With no document, a CodeDialog is shown instead. It is kept in the activity's dialog
            // field.
            poster.task.activity.prepareDialog(17);
            poster.task.activity.dialog = new CodeDialog(poster.task.activity, 101, false).show();
        }
    }
}
