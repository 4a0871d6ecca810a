package com.dranetro.common.ui.activities;

import startup.StartupHelper;

import common.Alerts;

import app.resources.ResourceIds;

import views.ViewFactory;

/**
 * Finishes the deferred app setup on the UI thread.
 *
 */
class DeferredSetupRunnable implements Runnable {

    final DeferredSetupPost post;

    DeferredSetupRunnable(DeferredSetupPost _post) {
        post = _post;
    }

    public void run() {

        if (post.task.activity.isFinishingOrDone()) {
            return;
        }

        // Loading is hidden even when no alert follows.
        post.task.activity.clearProgressUI();

        // Startup is prepared before the alert, and both happen only when showAlert was requested.
        if (post.task.showAlert) {
            StartupHelper.prepare(post.task.activity);

            Alerts.show(post.task.activity, ViewFactory.getText(post.task.activity, ResourceIds.messageText));
        }
    }
}
