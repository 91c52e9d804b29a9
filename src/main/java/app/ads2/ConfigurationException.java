/*
 * Checked exception, so callers must declare or catch it; it can carry an optional message.
 */
package app.ads2;

public final class ConfigurationException extends Exception {
    public ConfigurationException() {
    }

    public ConfigurationException(String str) {
        super(str);
    }
}
