/*
 * Builds the same position-to-case table as MethodMap2, with identical pairs; for example,
 * position 5 holds 4 and position 1 holds 7.
 */
package app.ads2;

// Switch indexes for the message method kinds.
public final class MethodMap3 {
  /**
   * Positions not assigned below keep the array's default of 0.
   */
  public static final int[] indexes = new int[ClientInfoHolder.MethodToInvoke.values().length];

  static {
    try {
      indexes[3] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      indexes[4] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      indexes[2] = 3;
    } catch (NoSuchFieldError e) {
    }
    try {
      indexes[5] = 4;
    } catch (NoSuchFieldError e) {
    }
    try {
      indexes[6] = 5;
    } catch (NoSuchFieldError e) {
    }
    try {
      indexes[0] = 6;
    } catch (NoSuchFieldError e) {
    }
    try {
      indexes[1] = 7;
    } catch (NoSuchFieldError e) {
    }
  }
}
