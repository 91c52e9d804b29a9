/*
 * Static lookup table that turns an ordinal of ClientInfoHolder.MethodToInvoke into a switch case
 * number, sized to that enum's constant count.
 */
package app.ads2;

public final class AdFormatIndexMap {
    // Switch case numbers indexed by enum ordinal.
    public static final int[] ORDINAL_MAP = new int[ClientInfoHolder.MethodToInvoke.values().length];

    static {
        // Ordinals 0 through 6 get cases 1 through 7 in a shuffled order. For example, ordinal 3
        // becomes case 1 and ordinal 0 becomes case 6. Any ordinal not assigned here keeps the
        // default 0.
        try {
            ORDINAL_MAP[3] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ORDINAL_MAP[4] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ORDINAL_MAP[2] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ORDINAL_MAP[5] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ORDINAL_MAP[6] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ORDINAL_MAP[0] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ORDINAL_MAP[1] = 7;
        } catch (NoSuchFieldError unused) {
        }
    }
}
