/*
 * Two static helpers: one builds an ImageView showing a drawable resource with the given layout
 * params, and the other resolves a string resource id through the context.
 */
package views;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * Builds views and reads texts.
 */
public final class ViewFactory {

    private ViewFactory() {
    }

    public static ImageView createImageView(Context context, int resId,
            RelativeLayout.LayoutParams params) {
        ImageView view = new ImageView(context);
        view.setImageResource(resId);
        view.setLayoutParams(params);
        return view;
    }

    public static String getText(Context context, int resId) {
        return context.getString(resId);
    }
}
