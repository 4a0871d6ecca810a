/*
 * Builds the path as filesDir/folder/name and reads the whole file as UTF-8 into a FileResult. Any
 * IOException, including a missing file, becomes a FileResult with null text and the exception's
 * message, so load never throws it.
 */
package tasks;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import android.content.Context;

import files.FileResult;

/**
 * Reads text files under the app's files dir.
 */
public final class FileLoader {

    private FileLoader() {
    }

    /** The text of files/folder/name, or a result carrying the error (a missing file, ...). */
    public static FileResult load(Context context, String folder, String name) {
        File file = new File(new File(context.getFilesDir(), folder), name);
        // try-with-resources closes the stream on both the success and the failure path.
        try (InputStream in = new FileInputStream(file)) {
            return new FileResult(name, new String(in.readAllBytes(), StandardCharsets.UTF_8), null);
        }
        catch (IOException e) {
            return new FileResult(name, null, e.getMessage());
        }
    }
}
