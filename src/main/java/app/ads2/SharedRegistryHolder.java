/*
 * Holds one shared NewInstanceSupplier, created when the class loads.
 */
package app.ads2;

public final class SharedRegistryHolder {
    public static final NewInstanceSupplier sharedRegistry = new NewInstanceSupplier();
}
