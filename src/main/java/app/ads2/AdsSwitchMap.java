/*
 * Lookup table from MethodToInvoke ordinals to small case numbers, filled once when the class
 * loads.
 */
package app.ads2;

/** Switch map for ClientInfoHolder.type. */
public final class AdsSwitchMap {

  /**
   * Sized to the enum's constant count; slots not set below stay 0.
   */
  public static final int[] ordinalMap = new int[ClientInfoHolder.MethodToInvoke.values().length];

  static {
    // Each assignment is guarded separately, so a NoSuchFieldError at one entry leaves the others
    // set; for example, ordinal 3 maps to 1 and ordinal 0 maps to 6.
    try {
      ordinalMap[3] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      ordinalMap[4] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      ordinalMap[2] = 3;
    } catch (NoSuchFieldError e) {
    }
    try {
      ordinalMap[5] = 4;
    } catch (NoSuchFieldError e2) {
    }
    try {
      ordinalMap[6] = 5;
    } catch (NoSuchFieldError e3) {
    }
    try {
      ordinalMap[0] = 6;
    } catch (NoSuchFieldError e4) {
    }
    try {
      ordinalMap[1] = 7;
    } catch (NoSuchFieldError e5) {
    }
  }
}
