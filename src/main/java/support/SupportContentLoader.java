/*
 * Holds a context and an optional NavSupportOption. load resolves the option's title and content
 * resource ids to strings through the context, looking them up again on every call.
 */
package support;

import android.content.Context;

import navigation.NavSupportOption;

/**
 * Loads the title and content of a support topic.
 */
public class SupportContentLoader {

    private final Context context;
    private final NavSupportOption option;

    public SupportContentLoader(Context context, NavSupportOption option) {
        this.context = context;
        this.option = option;
    }

    /** {title, content}, or null without a topic. */
    public String[] load() {
        return option == null ? null
                : new String[] {context.getString(option.title), context.getString(option.content)};
    }
}
