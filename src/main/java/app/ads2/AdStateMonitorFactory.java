package app.ads2;

public final class AdStateMonitorFactory implements Provider3 {
    public final Provider4<AdRequestInfo> requestInfoProvider;
    public final Provider4<AdLifecycleDispatcher> lifecycleDispatcherProvider;
    public final Provider4<AdCloseDispatcher> closeDispatcherProvider;

    public AdStateMonitorFactory(Provider4<AdRequestInfo> requestInfoProvider, Provider4<AdLifecycleDispatcher> lifecycleDispatcherProvider, Provider4<AdCloseDispatcher> closeDispatcherProvider) {
        this.requestInfoProvider = requestInfoProvider;
        this.lifecycleDispatcherProvider = lifecycleDispatcherProvider;
        this.closeDispatcherProvider = closeDispatcherProvider;
    }

    @Override
    public final Object get() {
        return new AdStateMonitor(requestInfoProvider.get(), lifecycleDispatcherProvider.get(), closeDispatcherProvider.get());
    }
}
