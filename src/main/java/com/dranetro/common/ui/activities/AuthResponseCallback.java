/*
 * Relays the login task's start and finish events to StartActivity. On start it marks a task-state
 * slot and shows progress. On finish, a status of 426 raises a certificate dialog whose buttons
 * depend on the environment string. The response is then posted to the activity's handler inside
 * an AuthResultPoster. In a non-prod environment, accepting the dialog rewrites the status to 200
 * and applies the response directly; in prod, both ways of closing the dialog finish the activity.
 */
package com.dranetro.common.ui.activities;

import java.net.HttpURLConnection;

import android.app.AlertDialog;
import android.content.DialogInterface;

import responses.LoginResponse;

import tasks.TaskListener;

class AuthResponseCallback implements TaskListener {
    final StartActivity activity;
    final String environment;

    AuthResponseCallback(StartActivity activity, String environment) {
        this.activity = activity;
        this.environment = environment;
    }

    @Override
    public void onProcessStart(String name) {
        // The null and length checks keep the write to slot 1 in range; a null or shorter array
        // just skips the marking.
        if (this.activity.taskStates != null && this.activity.taskStates.length >= 6) {
            this.activity.taskStates[1] = true;
        }
        System.out.println("AuthLog: onProcessStart");
        this.activity.updateProgressUI(true, false, "");
    }

    @Override
    public void onProcessFinished(Object result) {
        handleProcessFinished((LoginResponse) result);
    }

    /**
     * Showing the dialog does not stop this method: it still logs and posts the response to the
     * handler while the dialog is up.
     */
    public void handleProcessFinished(LoginResponse response) {
        if (response.getHttpResponse().getStatusCode() == 426) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
            // Only a case-insensitive match of "prod" takes the close-and-finish branch; any other
            // value, such as "uat", gets the Okay branch.
            if (this.environment.equalsIgnoreCase("prod")) {
                builder.setTitle("Certificate Error").setMessage("The server certificate does not match the expected certificate.  Please get the latest version of the app in the Google Play Store.").setPositiveButton("Close", (dialog, id) -> closeOnClick(dialog, id)).setOnDismissListener(dialog -> closeOnDismiss(dialog)).show();
            } else {
                builder.setTitle("Certificate Error in UAT").setMessage("The server certificate does not match the expected certificate.").setPositiveButton("Okay", (dialog, id) -> acceptOnClick(response, dialog, id)).setOnDismissListener(dialog -> acceptOnDismiss(response, dialog)).show();
            }
        }
        System.out.println("AuthLog: onProcessFinished");
        System.out.println("AuthLog: vosUserLoginResponse = " + response);
        System.out.println("AuthLog: sessionHandler = " + this.activity.handler);
        if (this.activity.isFinishingOrDone()) {
            System.out.println("AuthLog: rejectAction() == true");
        } else {
            System.out.println("AuthLog: rejectAction() == false");
        }
        // With no handler, nothing is posted, so the only way left for the response to be applied
        // is through the non-prod dialog.
        if (this.activity.handler == null) {
            return;
        }
        System.out.println("AuthLog: onProcessFinished -- after return");
        this.activity.handler.post(new AuthResultPoster(this, response));
    }

    /**
     * A button press and a plain dismissal both finish the activity.
     */
    private void closeOnClick(DialogInterface dialog, int id) {
        this.activity.finish();
    }

    private void closeOnDismiss(DialogInterface dialog) {
        this.activity.finish();
    }

    private void acceptOnClick(LoginResponse response, DialogInterface dialog, int id) {
        // The status is set to 200 before cancel() because cancel() fires the dismiss listener,
        // which checks for 426.
        response.getHttpResponse().setStatusCode(HttpURLConnection.HTTP_OK);
        StartActivity.applyLoginResponse(this.activity, response);
        dialog.cancel();
    }

    /**
     * Also reached by back press or an outside tap, where the status is still 426, so the response
     * is applied from here.
     */
    private void acceptOnDismiss(LoginResponse response, DialogInterface dialog) {
        // Okay has already applied the answer when its click closes the dialog.
        if (response.getHttpResponse().getStatusCode() == 426) {
            response.getHttpResponse().setStatusCode(HttpURLConnection.HTTP_OK);
            StartActivity.applyLoginResponse(this.activity, response);
        }
        dialog.cancel();
    }
}
