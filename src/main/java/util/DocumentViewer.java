/*
 * Turns a file Uri into a FileProvider content Uri, guesses the MIME type from the extension, and
 * asks the system to show the document with read permission granted. The boolean tells the caller
 * whether any activity took it.
 */
package util;

import java.io.File;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

/**
 * Opens a document in the viewer app that handles its type.
 */
public final class DocumentViewer {

    private DocumentViewer() {
    }

    /**
     * Starts an ACTION_VIEW intent for the document (a file of the app goes to the viewer as a
     * content Uri of the app's FileProvider); false when no app can show it.
     */
    public static boolean openDocument(Context context, Uri document) {
        if ("file".equals(document.getScheme())) {
            // The authority is the package name plus ".files" and must match a FileProvider
            // declared with it; getUriForFile throws IllegalArgumentException for a file outside
            // the provider's configured paths.
            document = FileProvider.getUriForFile(context, context.getPackageName() + ".files",
                    new File(document.getPath()));
        }
        String extension = MimeTypeMap.getFileExtensionFromUrl(document.toString());
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(document, type == null ? "*/*" : type)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
            return true;
        }
        catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
