/*
 * Immutable holder of the text that UriBuilder writes out as a file.
 */
package documents;

/**
 * What a document is made from: its text content.
 */
public class DocumentSource {

    private final String content;

    public DocumentSource(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
