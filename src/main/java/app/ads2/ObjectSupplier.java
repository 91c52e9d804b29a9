/*
 * Supplier whose get returns a new SignalHolder on every call.
 */
package app.ads2;

public final class ObjectSupplier implements Provider3 {
    @Override // app.ads2.Provider3
    public final Object get() {
        return new SignalHolder();
    }
}
