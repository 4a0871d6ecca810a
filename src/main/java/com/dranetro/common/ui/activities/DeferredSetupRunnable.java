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

        if (post.listener.activity.isFinishingOrDone()) {
            return;
        }

        // Loading is hidden even when no alert follows.
        post.listener.activity.clearProgressUI();

        // Startup is prepared before the alert, and both happen only when showAlert was requested.
        if (post.listener.showAlert) {
            StartupHelper.prepare(post.listener.activity);

            Alerts.show(post.listener.activity, ViewFactory.getText(post.listener.activity, ResourceIds.messageText));
        }
    }
}
