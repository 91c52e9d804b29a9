/*
 * Holds the integer mode values 1, 2 and 3 as named constants.
 */
package app.ads2;

public final class ModeConstants {
  public static final int MODE_ONE = 1;

  public static final int MODE_TWO = 2;

  public static final int MODE_THREE = 3;
}
