/*
 * Each save opens traces.log in append mode, writes the entry's toString plus a newline, and
 * closes the file.
 */
package trace;

import android.content.Context;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Appends a trace entry to the file traces.log in the app's files folder.
 */
public class TraceSaver {

    public static final String FILE_NAME = "traces.log";

    private final Context context;
    private final TraceEntry entry;

    public TraceSaver(Context context, TraceEntry entry) {
        this.context = context;
        this.entry = entry;
    }

    public void save() {
        // Locking on the class serializes appends from all instances, so lines from concurrent
        // saves don't interleave.
        synchronized (TraceSaver.class) {
            try (FileWriter out = new FileWriter(new File(context.getFilesDir(), FILE_NAME), true)) {
                out.write(entry + "\n");
            }
            catch (IOException e) {
                // A failed write is logged at info level and then dropped, so save never throws.
                util.Logger.getInstance().info("TraceSaver", "save failed: " + e);
            }
        }
    }
}
