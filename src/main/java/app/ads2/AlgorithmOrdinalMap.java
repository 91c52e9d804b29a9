/*
 * Lookup table from positions in Sequences.SAMPLE_VALUES to case numbers 1 to 6, filled once when
 * the class loads.
 */
package app.ads2;

/** Switch table over {@link Sequences#SAMPLE_VALUES}. */
public final class AlgorithmOrdinalMap {
  /**
   * Sized from a clone of the array, so it needs at least six entries; unset slots stay 0.
   */
  public static final int[] ordinalMap = new int[Sequences.SAMPLE_VALUES.clone().length];
  static {
    try {
      // Mapping by index: 1 gives 1, 0 gives 2, 2 gives 3, 4 gives 4, 3 gives 5, 5 gives 6.
      ordinalMap[1] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      ordinalMap[0] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      ordinalMap[2] = 3;
    } catch (NoSuchFieldError e) {
    }
    try {
      ordinalMap[4] = 4;
    } catch (NoSuchFieldError e) {
    }
    try {
      ordinalMap[3] = 5;
    } catch (NoSuchFieldError e) {
    }
    try {
      ordinalMap[5] = 6;
    } catch (NoSuchFieldError e) {
    }
  }
}
