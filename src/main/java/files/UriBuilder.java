/*
 * Writes the source's text as UTF-8 to a file named name in the context's files dir and returns a
 * file Uri for it. Each build writes the file again from the current content.
 */
package files;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import android.content.Context;
import android.net.Uri;

import documents.DocumentSource;

/**
 * Makes a document a file under the app's files dir and gives its Uri.
 */
public class UriBuilder {

    private final Context context;
    private final String name;
    private final DocumentSource source;

    public UriBuilder(Context context, String name, DocumentSource source) {
        this.context = context;
        this.name = name;
        this.source = source;
    }

    /** Writes the source's content to the file of that name; its Uri, or null when it cannot be written. */
    public Uri build() {
        File file = new File(context.getFilesDir(), name);
        // FileOutputStream replaces any existing file of that name, and try-with-resources closes
        // the stream on both paths.
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A null content throws NullPointerException, which the IOException catch does not
            // handle.
            out.write(source.getContent().getBytes(StandardCharsets.UTF_8));
            return Uri.fromFile(file);
        }
        catch (IOException e) {
            return null;
        }
    }
}
