/*
 * Holds one process-wide supplier of a LogEventBundleFlag. The flag is made in the constructor,
 * wrapped in a constant supplier and then a memoizing supplier, and get returns what that chain
 * yields.
 */
package analytics.internal;


public final class SharedFlagSupplier implements Supplier {
    public static SharedFlagSupplier INSTANCE = new SharedFlagSupplier();
    public final Supplier<Flag> supplier;

    public SharedFlagSupplier() {
        LogEventBundleFlag logEventBundleFlag = new LogEventBundleFlag();
        ConstantSupplier cachedSupplier = new ConstantSupplier<>(logEventBundleFlag);
        this.supplier = new MemoizingSupplier<>(cachedSupplier);
    }

    @Override
    public final Object get() {
        return this.supplier.get();
    }
}
