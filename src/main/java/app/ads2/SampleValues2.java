/*
 * Exposes one shared static array holding the values 1, 2 and 3.
 */
package app.ads2;

public final class SampleValues2 {
    public static final int[] VALUES = new int[]{1, 2, 3};
}
