/*
 * Builds a table sized to the entry count of ValueSets.SIZES and, when the class loads, fills
 * slots 0, 1 and 2 with 1, 2 and 3.
 */
package app.ads2;

public final class EnumOrdinalMap5 {

    public static final int[] ordinalMap = new int[((int[]) ValueSets.SIZES.clone()).length];

    static {
        try {
            EnumOrdinalMap5.ordinalMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }

        try {
            EnumOrdinalMap5.ordinalMap[1] = 2;
        } catch (NoSuchFieldError e) {
        }

        try {
            EnumOrdinalMap5.ordinalMap[2] = 3;
        } catch (NoSuchFieldError e) {
        }
    }

}
