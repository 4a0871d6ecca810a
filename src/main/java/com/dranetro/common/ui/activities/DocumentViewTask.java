/*
 * Worker step of MobileAppActivity.viewDocument: it asks the web service for the document with the
 * given id and, on a 200, writes its content through UriBuilder to documents/<name> under the
 * files dir, keeping the resulting Uri. Any other status, or an IOException, leaves document null.
 * A DocumentViewPoster is then posted unless the activity is closing or has no handler.
 */
package com.dranetro.common.ui.activities;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;

import android.net.Uri;

import documents.DocumentSource;

import files.UriBuilder;

import net.Response;

import services.WebServices;

/**
 * Fetches a document off the main/UI thread and keeps it as a file under the app's files dir,
 * then posts a DocumentViewPoster to the activity's handler.
 */
class DocumentViewTask implements Runnable {
    final MobileAppActivity activity;
    final String id;
    /** The stored document, or null when there is none. */
    Uri document;

    DocumentViewTask(MobileAppActivity activity, String id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void run() {
        try {
            Response answer = WebServices.request("get", WebServices.params("collection", "documents", "id", id),
                    Response.class);
            if (answer.getHttpResponse().getStatusCode() == HttpURLConnection.HTTP_OK) {
                new File(activity.getFilesDir(), "documents").mkdirs();
                // getName strips any folder parts from the server's name, e.g. "a/b/c.pdf" gives
                // c.pdf, so the file stays inside documents.
                document = new UriBuilder(activity, "documents/" + new File(String.valueOf(answer.get("name"))).getName(),
                        new DocumentSource(String.valueOf(answer.get("content")))).build();
            }
        }
        catch (IOException e) {
            // server unreachable or answer unreadable: no document
        }
        if (!activity.isFinishingOrDone() && activity.handler != null) {
            activity.handler.post(new DocumentViewPoster(this));
        }
    }
}
