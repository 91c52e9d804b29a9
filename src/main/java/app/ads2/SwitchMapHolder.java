/*
 * Fills a lookup table sized to the number of MethodToInvoke values. For example, index 3 maps to
 * 1 and index 0 maps to 6.
 */
package app.ads2;

/**
 * Maps message operation indices to switch case numbers.
 */
public final class SwitchMapHolder {
  /**
   * Entries that the static block does not assign keep the default value 0.
   */
  public static final int[] operationCases = new int[ClientInfoHolder.MethodToInvoke.values().length];

  static {
    try {
      operationCases[3] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      operationCases[4] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      operationCases[2] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      operationCases[5] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      operationCases[6] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      operationCases[0] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      operationCases[1] = 7;
    } catch (NoSuchFieldError e) {}
  }
}
