package app.ads2;

/** Reads of flag values that may be unset. */
public final class FlagUtils {

    private FlagUtils() {
    }

    /** True only for a set flag whose value is true. */
    public static boolean isTrue(Boolean value) {
        return value != null && value;
    }
}
