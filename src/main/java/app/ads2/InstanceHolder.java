/*
 * Holds one shared AppOpenTypeProvider, created when the class initializes.
 */
package app.ads2;

public final class InstanceHolder {
    public static final AppOpenTypeProvider INSTANCE = new AppOpenTypeProvider();
}
