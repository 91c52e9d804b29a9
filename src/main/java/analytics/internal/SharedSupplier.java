/*
 * Holds one process-wide supplier of a DefaultProvider. The provider is wrapped in a constant
 * supplier and then a memoizing supplier, and get returns what that chain yields.
 */
package analytics.internal;


public final class SharedSupplier implements Supplier {
    public static SharedSupplier INSTANCE = new SharedSupplier();
    public final Supplier<Predicate> supplier;

    public SharedSupplier() {
        DefaultProvider defaultProvider = new DefaultProvider();
        ConstantSupplier cachedSupplier = new ConstantSupplier<>(defaultProvider);
        this.supplier = new MemoizingSupplier<>(cachedSupplier);
    }

    @Override
    public final Object get() {
        return this.supplier.get();
    }
}
