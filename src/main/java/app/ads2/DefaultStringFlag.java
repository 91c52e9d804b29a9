/*
 * String flag whose merge ignores the key and always returns the default.
 */
package app.ads2;

public final class DefaultStringFlag extends StringFlagBase {
    @Override
    public final String merge(String key, String defaultValue) {
        return defaultValue;
    }
}
