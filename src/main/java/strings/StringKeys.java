/*
 * Each constant aliases a resource id from com.dranetro.common.R, so a lookup is just
 * context.getString on that id.
 */
package strings;

import com.dranetro.common.R;

/**
 * Keys of texts read with util.Strings.get: string resource ids.
 */
public final class StringKeys {

    public static final int xml_VosUserConnection_SendOneTimeCodeTo = R.string.send_one_time_code_to;
    public static final int xml_VosUserConnection_CodeSent = R.string.code_sent;

    private StringKeys() {
    }
}
