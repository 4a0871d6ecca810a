/*
 * Shows a text in a message dialog through Strings.Dialogs.showMessage, always titled with the
 * app_name string; the private constructor keeps the class from being instantiated.
 */
package common;

import android.content.Context;

import com.dranetro.common.R;

import util.Strings;

/**
 * Short messages to the user, in a message dialog.
 */
public final class Alerts {

    private Alerts() {
    }

    public static void show(Context context, String text) {
        Strings.Dialogs.showMessage(context, context.getString(R.string.app_name), text);
    }
}
