package app.ads2;

public final class AdapterStep {
    public final CompactMap networkAdapters;
    public final ListeningExecutor adapterStepExecutor;
    public final RequestListenerSet adapterRequestListeners;

    public AdapterStep(CompactMap networkAdapters, ListeningExecutor adapterStepExecutor, RequestListenerSet adapterRequestListeners) {
        this.networkAdapters = networkAdapters;
        this.adapterStepExecutor = adapterStepExecutor;
        this.adapterRequestListeners = adapterRequestListeners;
    }
}
