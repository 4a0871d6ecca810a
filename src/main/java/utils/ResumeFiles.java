/*
 * fetchDocument asks WebServices for the document record by its id. Only on HTTP 200 does it write
 * the JSON "content" field to a file through UriBuilder and set that Uri on the result. resolveUri
 * looks up a stored file by name and folder without any network call.
 */
package utils;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;

import android.content.Context;
import android.net.Uri;

import com.dranetro.gsimobilewslib.mobile_apply.requests.VosResumeDocumentRequest;

import documents.DocumentSource;

import files.UriBuilder;

import records.DocumentResult;

import services.WebServices;

/**
 * The user's resume documents, fetched from the web service and kept under the app's files dir.
 */
public final class ResumeFiles {

    private ResumeFiles() {
    }

    /**
     * Fetches the document and writes its content to the file of that name; when the server
     * cannot be reached, an answer with status 0 and the reason.
     */
    public static DocumentResult fetchDocument(Context context, VosResumeDocumentRequest request, String name) {
        try {
            DocumentResult result = WebServices.request("get",
                    WebServices.params("collection", "documents", "id", request.getDocumentId()), DocumentResult.class);
            // Any other status returns the result unchanged with no Uri set, so callers check the
            // status before using it.
            if (result.getHttpResponse().getStatusCode() == HttpURLConnection.HTTP_OK) {
                result.setUri(new UriBuilder(context, name,
                        new DocumentSource(result.getJson().optString("content"))).build());
            }
            return result;
        }
        catch (IOException e) {
            // An IOException from the request becomes a DocumentResult built by
            // WebServices.failure rather than being thrown.
            return WebServices.failure(DocumentResult.class, e);
        }
    }

    /** The Uri of the stored file in the folder (the files dir itself when null), or null when there is none. */
    public static Uri resolveUri(Context context, String name, String folder) {
        File file = new File(folder == null ? context.getFilesDir() : new File(context.getFilesDir(), folder), name);
        // isFile is false both for a missing path and for a directory, so both give null.
        // Otherwise this returns a file Uri, which DocumentViewer turns into a content Uri before
        // handing it on.
        return file.isFile() ? Uri.fromFile(file) : null;
    }
}
