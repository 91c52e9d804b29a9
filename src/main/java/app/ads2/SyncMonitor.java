package app.ads2;

public final class SyncMonitor {
    public final SyncDispatcher synchronizedValue;
    public final CacheProvider viewModel;

    public SyncMonitor(SyncDispatcher synchronizedValue, CacheProvider viewModel) {
        this.synchronizedValue = synchronizedValue;
        this.viewModel = viewModel;
    }
}
