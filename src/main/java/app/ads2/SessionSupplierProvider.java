/*
 * Provider3 that, on each get, wraps the value currently supplied by its EmptyMarker3 provider in
 * a new Bundles object.
 */
package app.ads2;

public final class SessionSupplierProvider implements Provider3 {
    public final Provider4<EmptyMarker3> sessionSupplier;

    public SessionSupplierProvider(Provider4<EmptyMarker3> sessionSupplier) {
        this.sessionSupplier = sessionSupplier;
    }

    @Override
    public final Object get() {
        return new Bundles(this.sessionSupplier.get());
    }
}
