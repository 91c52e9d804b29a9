package app.ads2;

public final class ServiceHolderFactory implements Provider3 {
    public final Provider4<AdRequestParams> repositoryProvider;
    public final Provider4<LazyEngineHolder> networkProvider;
    public final Provider4 holder;

    public ServiceHolderFactory(Provider4<AdRequestParams> repositoryProvider, Provider4<LazyEngineHolder> networkProvider, Provider4 holder) {
        this.repositoryProvider = repositoryProvider;
        this.networkProvider = networkProvider;
        this.holder = holder;
    }

    @Override
    public final Object get() {
        // ServiceHolder's constructor takes other arguments than the graph hands this factory
        throw new UnsupportedOperationException("ServiceHolder is not built from these bindings");
    }
}
