/*
 * Holds seventy-three public static int ids. Each name spells its own value in hexadecimal, and
 * all values share the upper half 0x7F0C, so LAYOUT_7F0C0040 holds 0x7F0C0040 = 2131492928.
 * Callers read the fields statically, since the class holds no instance state. No field is final,
 * so javac does not inline reads into callers, and the first read of any field runs class
 * initialization.
 */
package app.resources;

/**
 * Being abstract, the class can't be instantiated with new; it declares nothing but static fields.
 */
public abstract class LayoutIds
{
    /**
     * The upper half 0x7F0C0000 is 2131492864; adding 0x40 = 64 gives 2131492928, the value the
     * name spells.
     */
    public static int LAYOUT_7F0C0040 = 2131492928;
    public static int LAYOUT_7F0C0041 = 2131492929;
    /**
     * The step from 0x7F0C0041 to 0x7F0C0043 is two, so an id can't be reached by adding a fixed
     * offset to a neighbour.
     */
    public static int LAYOUT_7F0C0043 = 2131492931;
    public static int LAYOUT_7F0C0044 = 2131492932;
    public static int LAYOUT_7F0C0045 = 2131492933;
    public static int LAYOUT_7F0C0046 = 2131492934;
    public static int LAYOUT_7F0C0047 = 2131492935;
    public static int LAYOUT_7F0C0048 = 2131492936;
    public static int LAYOUT_7F0C004A = 2131492938;
    public static int LAYOUT_7F0C004B = 2131492939;
    public static int LAYOUT_7F0C004C = 2131492940;
    public static int LAYOUT_7F0C004D = 2131492941;
    public static int LAYOUT_7F0C004E = 2131492942;
    public static int LAYOUT_7F0C004F = 2131492943;
    public static int LAYOUT_7F0C0050 = 2131492944;
    public static int LAYOUT_7F0C0051 = 2131492945;
    public static int LAYOUT_7F0C0052 = 2131492946;
    public static int LAYOUT_7F0C0053 = 2131492947;
    public static int LAYOUT_7F0C0054 = 2131492948;
    public static int LAYOUT_7F0C0055 = 2131492949;
    public static int LAYOUT_7F0C0056 = 2131492950;
    public static int LAYOUT_7F0C0057 = 2131492951;
    public static int LAYOUT_7F0C0058 = 2131492952;
    public static int LAYOUT_7F0C0059 = 2131492953;
    public static int LAYOUT_7F0C005A = 2131492954;
    public static int LAYOUT_7F0C005B = 2131492955;
    /**
     * Declaration order isn't numeric: from here a run starting at 0x1C is interleaved with the
     * run from 0x5C. Java imposes no order on fields, so a new one may go anywhere, but its name
     * must still spell its value.
     */
    public static int LAYOUT_7F0C001C = 2131492892;
    public static int LAYOUT_7F0C005C = 2131492956;
    public static int LAYOUT_7F0C001E = 2131492894;
    public static int LAYOUT_7F0C005D = 2131492957;
    public static int LAYOUT_7F0C001F = 2131492895;
    public static int LAYOUT_7F0C005E = 2131492958;
    public static int LAYOUT_7F0C0021 = 2131492897;
    public static int LAYOUT_7F0C005F = 2131492959;
    public static int LAYOUT_7F0C0022 = 2131492898;
    public static int LAYOUT_7F0C0060 = 2131492960;
    public static int LAYOUT_7F0C0023 = 2131492899;
    public static int LAYOUT_7F0C0061 = 2131492961;
    public static int LAYOUT_7F0C0024 = 2131492900;
    public static int LAYOUT_7F0C0062 = 2131492962;
    public static int LAYOUT_7F0C0025 = 2131492901;
    public static int LAYOUT_7F0C0063 = 2131492963;
    public static int LAYOUT_7F0C0028 = 2131492904;
    public static int LAYOUT_7F0C0064 = 2131492964;
    public static int LAYOUT_7F0C0029 = 2131492905;
    public static int LAYOUT_7F0C0065 = 2131492965;
    public static int LAYOUT_7F0C002A = 2131492906;
    public static int LAYOUT_7F0C0066 = 2131492966;
    public static int LAYOUT_7F0C002C = 2131492908;
    public static int LAYOUT_7F0C0067 = 2131492967;
    public static int LAYOUT_7F0C002D = 2131492909;
    public static int LAYOUT_7F0C0068 = 2131492968;
    public static int LAYOUT_7F0C002E = 2131492910;
    public static int LAYOUT_7F0C0069 = 2131492969;
    public static int LAYOUT_7F0C002F = 2131492911;
    public static int LAYOUT_7F0C006B = 2131492971;
    public static int LAYOUT_7F0C0035 = 2131492917;
    public static int LAYOUT_7F0C006C = 2131492972;
    public static int LAYOUT_7F0C0036 = 2131492918;
    public static int LAYOUT_7F0C006D = 2131492973;
    public static int LAYOUT_7F0C0037 = 2131492919;
    public static int LAYOUT_7F0C006E = 2131492974;
    public static int LAYOUT_7F0C0038 = 2131492920;
    public static int LAYOUT_7F0C0070 = 2131492976;
    public static int LAYOUT_7F0C0039 = 2131492921;
    public static int LAYOUT_7F0C0071 = 2131492977;
    public static int LAYOUT_7F0C003A = 2131492922;
    /**
     * 0x86 = 134 and 2131492864 + 134 = 2131492998, the largest value in this class, though it is
     * declared near the end rather than last.
     */
    public static int LAYOUT_7F0C0086 = 2131492998;
    public static int LAYOUT_7F0C003B = 2131492923;
    public static int LAYOUT_7F0C003C = 2131492924;
    public static int LAYOUT_7F0C003D = 2131492925;
    public static int LAYOUT_7F0C003E = 2131492926;
    /**
     * These are non-final static ints, so none is a compile-time constant: none can label a switch
     * case or serve as an annotation value, and any code can reassign one at run time.
     */
    public static int LAYOUT_7F0C003F = 2131492927;
}
