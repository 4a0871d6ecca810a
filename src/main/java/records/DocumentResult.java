/*
 * A Response that also carries the Uri of the file its document was written to; uri stays null
 * until setUri is called.
 */
package records;

import android.net.Uri;

import net.Response;

/**
 * A fetched document: the answer and the Uri of the file it was written to.
 */
public class DocumentResult extends Response {

    private Uri uri;

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }
}
