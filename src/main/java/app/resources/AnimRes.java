package app.resources;

import com.dranetro.common.R;

/**
 * Animation resource ids for fragment transactions.
 */
public abstract class AnimRes {

    public static int default_enter = R.anim.default_enter;
    public static int default_exit = R.anim.default_exit;
    public static int alternate_enter = R.anim.alternate_enter;
    public static int alternate_exit = R.anim.alternate_exit;
}
