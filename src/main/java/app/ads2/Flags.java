package app.ads2;

/**
 * Flags that Google Play services supplies to the SDK. Without Play services each read gives its
 * default.
 */
public final class Flags {
    public static String getString(String key, String defaultValue) {
        return defaultValue;
    }
}
