/*
 * Lookup table indexed by ClientInfoHolder.MethodToInvoke ordinal that yields case numbers 1 to 7,
 * or 0 for any ordinal left unset. The static block fills seven fixed slots, each in its own try.
 */
package app.ads2;

/** Switch map over the values of {@link ClientInfoHolder.ORIENTATION}. */
public final class OrientationIndexMap {
  /**
   * Sized by the enum's value count; the fixed indices below need at least seven values. For
   * example, ordinal 3 maps to 1 and ordinal 0 to 6.
   */
  public static final int[] orientationOrdinals = new int[ClientInfoHolder.MethodToInvoke.values().length];

  static {
    try {
      orientationOrdinals[3] = 1;
    } catch (NoSuchFieldError noSuchFieldError) {
    }
    try {
      orientationOrdinals[4] = 2;
    } catch (NoSuchFieldError noSuchFieldError) {
    }
    try {
      orientationOrdinals[2] = 3;
    } catch (NoSuchFieldError noSuchFieldError) {
    }
    try {
      orientationOrdinals[5] = 4;
    } catch (NoSuchFieldError noSuchFieldError) {
    }
    try {
      orientationOrdinals[6] = 5;
    } catch (NoSuchFieldError noSuchFieldError) {
    }
    try {
      orientationOrdinals[0] = 6;
    } catch (NoSuchFieldError noSuchFieldError) {
    }
    try {
      orientationOrdinals[1] = 7;
    } catch (NoSuchFieldError noSuchFieldError) {
    }
  }
}
