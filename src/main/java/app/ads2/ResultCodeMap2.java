/*
 * Lookup table from ClientInfoHolder.MethodToInvoke ordinals to switch case numbers 1 to 7, and
 * any ordinal not assigned below stays 0.
 */
package app.ads2;

public final class ResultCodeMap2 {
    /**
     * The array length follows the enum's value count, so each ordinal indexes a slot.
     */
    public static final int[] indexMap = new int[ClientInfoHolder.MethodToInvoke.values().length];
    static {
        try {
            // For example, ordinal 4 maps to case 2 and ordinal 1 maps to case 7, and each
            // assignment is guarded on its own.
            indexMap[3] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            indexMap[4] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            indexMap[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            indexMap[5] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            indexMap[6] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            indexMap[0] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            indexMap[1] = 7;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
