package analytics.internal;

import common.Utils;

public final class LazySupplier implements Supplier {

    public static LazySupplier INSTANCE = new LazySupplier();
    public final Supplier<Result> delegate;

    public LazySupplier() {
        ConstantSupplier constSupplier = new ConstantSupplier<>(new SourceImpl());
        this.delegate = Utils.memoize(constSupplier);
    }

    public static boolean check() {
        return ((Result) INSTANCE.get()).test();
    }

    @Override
    public final Object get() {
        return (Result) this.delegate.get();
    }
}
