/*
 * Builds a static lookup table from method-kind ordinals to small case numbers. For example,
 * ordinal 3 yields 1, ordinal 0 yields 6 and ordinal 1 yields 7.
 */
package app.ads2;

public final class ArrayMapping {

    // Lookup table over the method kinds, filled defensively like a switch map.
    public static final int[] MAPPING = new int[ClientInfoHolder.MethodToInvoke.values().length];

    static {
        try {
            // Each slot is assigned in its own guarded block, and any ordinal not assigned here
            // keeps the default value zero.
            MAPPING[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            MAPPING[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            MAPPING[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            MAPPING[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            MAPPING[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            MAPPING[0] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            MAPPING[1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
