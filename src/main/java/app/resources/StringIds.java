/*
 * Four int ids named by their hex value: 0x7F0F0168 is 2131689832.
 */
package app.resources;

public abstract class StringIds
{
  public static int STRING_7F0F0005 = 2131689477;
  public static int STRING_7F0F0006 = 2131689478;
  public static int STRING_7F0F0168 = 2131689832;
  public static int STRING_7F0F016A = 2131689834;
}
