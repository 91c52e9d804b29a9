/*
 * A shared singleton whose get returns the BooleanFlagSource held by a memoizing wrapper around a
 * constant supplier.
 */
package analytics.internal;

public final class DefaultSupplier implements Supplier {
    public static DefaultSupplier INSTANCE = new DefaultSupplier();
    public final Supplier<BooleanFlagSource> delegate = new MemoizingSupplier<>(new ConstantSupplier(new ValueSource()));

    @Override
    public final Object get() {
        return(BooleanFlagSource)delegate.get();
    }
}
