/*
 * Builds a complete alert dialog in its constructor: a title, a message, the two cancel settings
 * and one OK button whose only action is to dismiss it. The caller still has to show it.
 */
package dialog;

import android.app.AlertDialog;
import android.content.Context;

import com.dranetro.common.R;

/**
 * A dialog with a title, a message and an OK button.
 */
public class MessageDialog extends AlertDialog {

    public MessageDialog(Context context, String title, String message, boolean cancelOnTouchOutside,
            boolean cancelOnBackKeyPressed) {
        super(context);
        setTitle(title);
        setMessage(message);
        setCancelable(cancelOnBackKeyPressed);
        setCanceledOnTouchOutside(cancelOnTouchOutside);
        setButton(BUTTON_POSITIVE, context.getString(R.string.positive_button),
                (dialog, which) -> dialog.dismiss());
    }
}
