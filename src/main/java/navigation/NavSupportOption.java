/*
 * Fixed set of support topics, each carrying two string resource ids: title for its heading and
 * content for its text. Callers resolve the ids with getString.
 */
package navigation;

import com.dranetro.common.R;

/**
 * The support topics of the navigation menu: the string resources of each one's title and content.
 */
public enum NavSupportOption {

    HELP(R.string.support_help_title, R.string.support_help),
    PRIVACY(R.string.support_privacy_title, R.string.support_privacy),
    TERMS(R.string.support_terms_title, R.string.support_terms);

    public final int title;
    public final int content;

    NavSupportOption(int title, int content) {
        this.title = title;
        this.content = content;
    }
}
