/*
 * Holds one shared ObjectSupplier, created when the class loads.
 */
package app.ads2;

public final class Holders {
    public static final ObjectSupplier SUPPLIER = new ObjectSupplier();
}
