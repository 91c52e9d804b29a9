/*
 * Singleton supplier whose value comes from a SourceImpl wrapped in a constant supplier and then a
 * memoizing supplier. check() tests the supplied Result.
 */
package analytics.internal;


public final class LazySupplier implements Supplier {

    public static LazySupplier INSTANCE = new LazySupplier();
    public final Supplier<Result> delegate;

    public LazySupplier() {
        ConstantSupplier constSupplier = new ConstantSupplier<>(new SourceImpl());
        this.delegate = new MemoizingSupplier<>(constSupplier);
    }

    public static boolean check() {
        // Goes through get, so the memoized Result is reused across calls.
        return ((Result) INSTANCE.get()).test();
    }

    @Override
    public final Object get() {
        return (Result) this.delegate.get();
    }
}
