package app.ads2;

public final class SyncMonitorFactory implements Provider3 {
    public final Provider4<SyncDispatcher> synchronizedProvider;
    public final Provider4<CacheProvider> viewModelProvider;

    public SyncMonitorFactory(Provider4<SyncDispatcher> synchronizedProvider, Provider4<CacheProvider> viewModelProvider) {
        this.synchronizedProvider = synchronizedProvider;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public final Object get() {
        return new SyncMonitor(synchronizedProvider.get(), viewModelProvider.get());
    }
}
