/*
 * Alert dialog whose message is put together late. The closing text is fixed at construction and
 * setContent can replace the content any number of times. prepare writes both into the message, so
 * it must run after the last setContent; without prepare no message is set.
 */
package dialogs;

import android.app.AlertDialog;
import android.content.Context;

import com.dranetro.common.R;

/**
 * A dialog with a title, a content and a closing text below it.
 */
public class ContentDialog extends AlertDialog {

    private final String text;
    private String content = "";

    /** flags[0]: cancelable. */
    public ContentDialog(Context context, String title, boolean[] flags, String text) {
        super(context);
        this.text = text;
        setTitle(title);
        // A null or empty flags array makes the dialog not cancelable.
        setCancelable(flags != null && flags.length > 0 && flags[0]);
        setButton(BUTTON_POSITIVE, context.getString(R.string.positive_button),
                (dialog, which) -> dialog.dismiss());
    }

    public void setContent(String content) {
        this.content = content;
    }

    /** Puts the content and the closing text into the message. */
    public void prepare() {
        // Content "A" and text "B" give "A", a blank line, then "B"; a null content or text shows
        // as "null".
        setMessage(content + "\n\n" + text);
    }
}
