/*
 * Runs on the UI thread with the string pair that NavSupportTask loaded and NavSupportPost
 * carries. It replaces the activity's content dialog with a new one built from the first string
 * and showing the second, then refreshes the "AppMenuFG" fragment.
 */
package com.dranetro.common.ui.activities;

import util.Logger;

import dialogs.ContentDialog;

import app.resources.ResourceIds;

import views.ViewFactory;

/**
 * Shows the loaded navigation support content in a dialog on the UI thread.
 */
class NavSupportRunnable implements Runnable {

    final NavSupportPost post;

    NavSupportRunnable(NavSupportPost _post) {
        post = _post;
    }
    
    public void run() {

        // Checked again because the activity may have begun finishing between the worker's post
        // and this run.
        if (post.task.activity.isFinishingOrDone()) {
            return;
        }
        post.task.activity.clearProgressUI();


        Logger.getInstance().info("SA", "02-13-2020-T-11:00am - run onDialogNavSupportSelected --- css:" + (post.values == null ? "" : post.values));

        // Both strings must be present and non-blank; e.g. values {"a", "  "} returns here, so no
        // dialog appears and the fragment refresh below is skipped too.
        if (post.values == null || post.values.length < 2 || post.values[0] == null || post.values[1] == null || "".equals(post.values[0].trim()) || "".equals(post.values[1].trim())) {

            return;
        }

        try {

            // The old dialog is dismissed before the field is overwritten, so the previous
            // instance is not left open without a reference.
            post.task.activity.dismissDialog(post.task.activity.contentDialog);

            if (post.task.activity.isFinishingOrDone()) {

                return;
            }

            post.task.activity.addLogTrace(true, "|viewCustomContent");

            post.task.activity.contentDialog = new ContentDialog(post.task.activity, post.values[0], new boolean[]{true, false, false}, ViewFactory.getText(post.task.activity, ResourceIds.messageText));

            // setContent runs before prepare and show, so the content is in place when the dialog
            // is prepared.
            post.task.activity.contentDialog.setContent(post.values[1]);

            post.task.activity.contentDialog.prepare();

            post.task.activity.contentDialog.show();
        }
        catch (Exception e) {

            // A failure is only printed, and execution still reaches the fragment refresh.
            e.printStackTrace();
        }

        post.task.activity.refreshFragment("AppMenuFG");

    }
}
