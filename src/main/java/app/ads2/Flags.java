package app.ads2;

/**
 * Flags that Google Play services supplies to the SDK. Without Play services each read gives its
 * default.
 */
public final class Flags {
    public static final Flag<Boolean> subscribersEnabled = Flag.create("gads:subscribers:enabled", false);
    public static final Flag<Boolean> videoMetricsEnabled = Flag.create("gads:video_metrics:enabled", false);

    public static String getString(String key, String defaultValue) {
        return defaultValue;
    }
}
