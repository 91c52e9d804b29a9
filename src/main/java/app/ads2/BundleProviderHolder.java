package app.ads2;

import java.util.Set;

public final class BundleProviderHolder<T> implements Provider3 {
    public final Provider4 executor;
    public final Provider4<? extends Set> collectors;

    public BundleProviderHolder(Provider4 executor, Provider4<? extends Set> collectors) {
        this.executor = executor;
        this.collectors = collectors;
    }

    @Override
    public final Object get() {
        return new SignalResults<T>(executor.get(), collectors.get());
    }
}
