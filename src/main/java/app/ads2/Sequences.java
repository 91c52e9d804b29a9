/*
 * Holds one shared array of the six integers 1 through 6.
 */
package app.ads2;

public final class Sequences {
  public static final int[] SAMPLE_VALUES =
      new int[] {1, 2, 3, 4, 5, 6};
}
