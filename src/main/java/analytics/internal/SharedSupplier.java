package analytics.internal;

import app.ads2.Preconditions;

public final class SharedSupplier implements Supplier {
    public static SharedSupplier INSTANCE = new SharedSupplier();
    public final Supplier<Predicate> supplier;

    public SharedSupplier() {
        DefaultProvider defaultProvider = new DefaultProvider();
        CachedSupplier cachedSupplier = new CachedSupplier<>(defaultProvider);
        this.supplier = Preconditions.memoize(cachedSupplier);
    }

    @Override
    public final Object get() {
        return this.supplier.get();
    }
}
