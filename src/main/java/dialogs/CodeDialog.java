/*
 * Builds the dialog; it does not show it, so the caller must call create or show afterwards. The
 * OK button has no listener, so pressing it only closes the dialog.
 */
package dialogs;

import android.app.AlertDialog;
import android.content.Context;

import com.dranetro.common.R;

/**
 * A dialog for a message code: its text comes from the string resource code_CODE unless a message
 * is given.
 */
public class CodeDialog extends AlertDialog.Builder {

    public CodeDialog(Context context, int code) {
        this(context, code, "", "", true);
    }

    public CodeDialog(Context context, int code, boolean cancelable) {
        this(context, code, "", "", cancelable);
    }

    public CodeDialog(Context context, int code, String title, String message, boolean cancelable) {
        super(context);
        // The resource is looked up by name at run time: for code 7 the name is code_7.
        // getIdentifier gives 0 when no such string exists.
        int textId = context.getResources().getIdentifier("code_" + code, "string",
                context.getPackageName());
        setTitle(title == null || title.trim().isEmpty() ? context.getString(R.string.code_title) : title);
        // A blank message with an unknown code shows the code_101 text. A non-blank message is
        // shown as given, and the code is then not used at all.
        setMessage(message == null || message.trim().isEmpty()
                ? context.getString(textId != 0 ? textId : R.string.code_101) : message);
        setCancelable(cancelable);
        setPositiveButton(R.string.positive_button, null);
    }
}
