/*
 * Builds a lookup table that stores a case number from 1 to 13 for error codes of AdErrorCode. The
 * array has one slot per constant, and each slot index is written as a literal. Each assignment
 * sits in its own try block, so a constant that is missing at run time raises NoSuchFieldError and
 * leaves only its own slot at 0. The other assignments still run.
 */
package app.ads2;

public final class AdErrorSwitchMap {

    /**
     * Slots that are never written keep the value 0, which matches none of the case numbers 1 to
     * 13.
     */
    public static final int[] ERROR_CODE_SWITCH_MAP = new int[AdErrorCode.values().length];

    static {
        try {
            // Reading the constant throws NoSuchFieldError if it does not exist, and that skips
            // the store below.
            AdErrorCode code = AdErrorCode.INVALID_REQUEST;
            ERROR_CODE_SWITCH_MAP[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            AdErrorCode code = AdErrorCode.INVALID_AD_UNIT_ID;
            ERROR_CODE_SWITCH_MAP[5] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            AdErrorCode code = AdErrorCode.INVALID_AD_SIZE;
            ERROR_CODE_SWITCH_MAP[6] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            AdErrorCode code = AdErrorCode.NETWORK_ERROR;
            ERROR_CODE_SWITCH_MAP[4] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            AdErrorCode code = AdErrorCode.NO_FILL;
            ERROR_CODE_SWITCH_MAP[2] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            AdErrorCode code = AdErrorCode.APP_ID_MISSING;
            ERROR_CODE_SWITCH_MAP[3] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            AdErrorCode code = AdErrorCode.MEDIATION_SHOW_ERROR;
            ERROR_CODE_SWITCH_MAP[7] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            AdErrorCode code = AdErrorCode.NOT_READY;
            ERROR_CODE_SWITCH_MAP[8] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            AdErrorCode code = AdErrorCode.AD_REUSED;
            ERROR_CODE_SWITCH_MAP[9] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            AdErrorCode code = AdErrorCode.APP_NOT_FOREGROUND;
            ERROR_CODE_SWITCH_MAP[10] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            AdErrorCode code = AdErrorCode.INTERNAL_SHOW_ERROR;
            ERROR_CODE_SWITCH_MAP[11] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            AdErrorCode code = AdErrorCode.MEDIATION_NO_FILL;
            ERROR_CODE_SWITCH_MAP[12] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            AdErrorCode code = AdErrorCode.INTERNAL_ERROR;
            // The slot at index 0 gets 13, the last case number.
            ERROR_CODE_SWITCH_MAP[0] = 13;
        } catch (NoSuchFieldError e) {}
    }
}
