/*
 * Immutable result of reading a file, set once in the constructor. Nothing here keeps content and
 * error exclusive, so callers should check getError to tell success from failure.
 */
package files;

/**
 * A file read from the app's files dir: its name and text, or the error that kept it from being read.
 */
public class FileResult {

    private final String name;
    private final String content;
    private final String error;

    public FileResult(String name, String content, String error) {
        this.name = name;
        this.content = content;
        this.error = error;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    /** Why the file could not be read, or null. */
    public String getError() {
        return error;
    }
}
