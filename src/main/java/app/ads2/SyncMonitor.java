package app.ads2;

public final class SyncMonitor {
    public final SyncDispatcher synchronized;
    public final CacheProvider viewModel;

    public SyncMonitor(SyncDispatcher synchronized, CacheProvider viewModel) {
        this.synchronized = synchronized;
        this.viewModel = viewModel;
    }
}
