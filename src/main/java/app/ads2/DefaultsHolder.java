/*
 * Exposes one shared DefaultValues instance, created when the class loads.
 */
package app.ads2;

public final class DefaultsHolder {
    public static final DefaultValues defaults = new DefaultValues();
}
