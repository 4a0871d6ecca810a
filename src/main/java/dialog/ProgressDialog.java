/*
 * Sets up the platform progress dialog in its constructor with a cancel setting, an indeterminate
 * setting and a message. The three-argument form takes its message from the progress_message
 * string resource. The caller still shows and dismisses it.
 */
package dialog;

import android.content.Context;

import com.dranetro.common.R;

/**
 * The progress dialog shown while a request runs.
 */
public class ProgressDialog extends android.app.ProgressDialog {

    public ProgressDialog(Context context, boolean cancelable, boolean indeterminate) {
        this(context, cancelable, indeterminate, context.getString(R.string.progress_message));
    }

    public ProgressDialog(Context context, boolean cancelable, boolean indeterminate, String message) {
        super(context);
        setCancelable(cancelable);
        setIndeterminate(indeterminate);
        setMessage(message);
    }
}
