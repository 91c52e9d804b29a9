/*
 * Supplier whose get always returns null; the constructor argument is ignored.
 */
package app.ads2;

public final class NullSupplier2 implements Provider3 {
    @Override // app.ads2.Provider3
    public final Object get() {
        return null;
    }

    public NullSupplier2(SupplierSource supplierSource) {
    }
}
