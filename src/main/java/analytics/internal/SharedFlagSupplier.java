package analytics.internal;

import app.ads2.Preconditions;

public final class SharedFlagSupplier implements Supplier {
    public static SharedFlagSupplier INSTANCE = new SharedFlagSupplier();
    public final Supplier<Flag> supplier;

    public SharedFlagSupplier() {
        LogEventBundleFlag logEventBundleFlag = new LogEventBundleFlag();
        CachedSupplier cachedSupplier = new CachedSupplier<>(logEventBundleFlag);
        this.supplier = Preconditions.memoize(cachedSupplier);
    }

    @Override
    public final Object get() {
        return this.supplier.get();
    }
}
