package res;

import com.dranetro.common.R;

/**
 * String resource ids.
 */
public final class StringRes {

    public static int positive_button = R.string.positive_button;

    private StringRes() {
    }
}
