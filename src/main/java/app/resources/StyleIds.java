/*
 * Four consecutive int ids, 0x7F0D0002 through 0x7F0D0005 (2131558402–2131558405).
 */
package app.resources;

public abstract class StyleIds
{
    public static int STYLE_7F0D0002 = 2131558402;
    public static int STYLE_7F0D0003 = 2131558403;
    public static int STYLE_7F0D0004 = 2131558404;
    public static int STYLE_7F0D0005 = 2131558405;
}
