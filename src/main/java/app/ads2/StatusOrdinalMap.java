/*
 * Builds the same table as SizeOrdinalMap from the same enum: ordinal 3 maps to 1, 4 to 2, 2 to 3,
 * 5 to 4, 6 to 5, 0 to 6 and 1 to 7.
 */
package app.ads2;

public final class StatusOrdinalMap {
    /**
     * Fewer than seven enum constants throw ArrayIndexOutOfBoundsException, which the
     * NoSuchFieldError handlers do not catch.
     */
    public static final int[] ordinalMap = new int[ClientInfoHolder.MethodToInvoke.values().length];

    static {
        try {
            ordinalMap[3] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[4] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[5] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[6] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[0] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[1] = 7;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
