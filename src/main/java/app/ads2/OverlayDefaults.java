/*
 * Holds one shared DefaultSettings instance, created when the class loads.
 */
package app.ads2;

public final class OverlayDefaults {
    public static final DefaultSettings DEFAULT = new DefaultSettings();
}
