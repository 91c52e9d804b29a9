package app.ads2;

import java.util.concurrent.Executor;

public final class ExecutorProvider2 implements Provider2 {
    public final ValueSource<BrowserOptionsSource> provider;
    public final ValueSource<Executor> executorProvider;

    public ExecutorProvider2(ValueSource<BrowserOptionsSource> valueSource, ValueSource<Executor> executorSource) {
        this.provider = valueSource;
        this.executorProvider = executorSource;
    }

    @Override
    public final Object get() {
        BrowserOptionsSource source = this.provider.get();
        Executor executor = this.executorProvider.get();
        Contribution contribution = new Contribution<>(source, executor);
        AdUtil.AdLogger.checkNotNull(contribution, "Cannot return null from a non-@Nullable @Provides method");
        return contribution;
    }
}
