/*
 * Maps ordinals of ClientInfoHolder.MethodToInvoke to switch case numbers 1 to 7, and slots that
 * are not assigned stay 0.
 */
package app.ads2;

public final class OverlayCodeMap {
    /**
     * Sized by the enum's value count, so every ordinal has a slot.
     */
    public static final int[] indexMap = new int[ClientInfoHolder.MethodToInvoke.values().length];

    static {
        try {
            // For example, ordinal 3 maps to case 1 and ordinal 0 maps to case 6, and each
            // assignment has its own try.
            indexMap[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            indexMap[4] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            indexMap[2] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            indexMap[5] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            indexMap[6] = 5;
        } catch (NoSuchFieldError e5) {
        }
        try {
            indexMap[0] = 6;
        } catch (NoSuchFieldError e6) {
        }
        try {
            indexMap[1] = 7;
        } catch (NoSuchFieldError e7) {
        }
    }
}
