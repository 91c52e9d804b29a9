package adcore;

/**
 * Whether the ads' debug logging is on. AdDebugLoggingUpdater sets it from the advertising id's
 * debug-logging mark.
 */
public final class DebugSettings {
    private static volatile boolean loggingEnabled;

    public static void setLoggingEnabled(boolean enabled) {
        loggingEnabled = enabled;
    }

    public static boolean isEnabled() {
        return loggingEnabled;
    }
}
