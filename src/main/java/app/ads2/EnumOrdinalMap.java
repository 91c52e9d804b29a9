/*
 * Maps each ClientInfoHolder.MethodToInvoke ordinal to a case number from 1 to 7, so code can
 * branch on the array value; the array has one slot per enum constant.
 */
package app.ads2;

public final class EnumOrdinalMap {
    public static final int[] ordinalMap;

    static {
        // Slots not set below stay 0, and each store is in its own try so one error does not skip
        // the rest; for example ordinal 3 gives 1.
        ordinalMap = new int[ClientInfoHolder.MethodToInvoke.values().length];
        try {
            ordinalMap[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMap[4] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            ordinalMap[2] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            ordinalMap[5] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            ordinalMap[6] = 5;
        } catch (NoSuchFieldError e5) {
        }
        try {
            ordinalMap[0] = 6;
        } catch (NoSuchFieldError e6) {
        }
        try {
            ordinalMap[1] = 7;
        } catch (NoSuchFieldError e7) {
        }
    }
}
