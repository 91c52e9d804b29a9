package app.ads2;

public final class ProviderFactory4 implements Provider3 {
    public final ContextBundle contextBundle;
    public final Provider4<ThreadPool> threadPoolProvider;

    public ProviderFactory4(ContextBundle contextBundle, Provider4<ThreadPool> threadPoolProvider) {
        this.contextBundle = contextBundle;
        this.threadPoolProvider = threadPoolProvider;
    }

    @Override
    public final Object get() {
        return new ObjectCache(contextBundle, threadPoolProvider.get());
    }
}
