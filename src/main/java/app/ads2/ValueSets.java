package app.ads2;

/**
 * Pre-defined collections of values.
 */
public final class ValueSets {
    public static final int[] SIZES = {1, 2, 3};
}
