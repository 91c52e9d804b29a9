/*
 * Builds a static lookup table sized to the ValueSets.SIZES array, assigning the fixed codes 1, 2
 * and 3 to slots 1, 2 and 0.
 */
package app.ads2;

public final class EnumOrdinalMap2 {
    public static final int[] ordinalMap;

    static {
        ordinalMap = new int[ValueSets.SIZES.clone().length];
        try {
            ordinalMap[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMap[2] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            ordinalMap[0] = 3;
        } catch (NoSuchFieldError e3) {
        }
    }
}
