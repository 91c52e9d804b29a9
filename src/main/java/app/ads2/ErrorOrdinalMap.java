/*
 * Table sized to the PresetValues count that maps positions 0 to 3 onto 1 to 4; all other slots
 * stay 0.
 */
package app.ads2;

public final class ErrorOrdinalMap {
    /**
     * Fewer than four presets makes class initialization fail, since the handlers catch only
     * NoSuchFieldError.
     */
    public static final int[] ordinalMap = new int[PresetValues.presetValues.clone().length];

    public ErrorOrdinalMap() {
    }

    static {
        try {
            ordinalMap[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[3] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}
