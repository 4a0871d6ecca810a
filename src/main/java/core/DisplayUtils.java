/*
 * Returns the display metrics of the context's resources, so callers need not go through
 * getResources themselves.
 */
package core;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Display helpers.
 */
public final class DisplayUtils {

    private DisplayUtils() {
    }

    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }
}
