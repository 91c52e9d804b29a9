/*
 * Holds a shared public static array of the four ints 1, 2, 3 and 4.
 */
package app.ads2;

public final class PresetValues {
    public static final int[] presetValues = {1, 2, 3, 4};
}
