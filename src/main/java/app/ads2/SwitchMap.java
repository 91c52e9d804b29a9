/*
 * Lookup table from enum ordinal to switch case label, filled once when the class initializes.
 */
package app.ads2;

public final class SwitchMap {
    /**
     * Sized to the number of constants, so each ordinal has a slot; unset slots stay 0, the
     * default case.
     */
    public static final int[] map = new int[ClientInfoHolder.MethodToInvoke.values().length];

    // Maps type ordinals to switch case labels.
    static {
        // For example, ordinal 3 maps to label 1 and ordinal 0 to label 6. Each catch lets the
        // remaining entries still be filled if one assignment fails.
        try {
            map[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[4] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            map[2] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            map[5] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            map[6] = 5;
        } catch (NoSuchFieldError e5) {
        }
        try {
            map[0] = 6;
        } catch (NoSuchFieldError e6) {
        }
        try {
            map[1] = 7;
        } catch (NoSuchFieldError e7) {
        }
    }
}
