package app.ads2;

import java.util.concurrent.Executor;

public final class ScreenVisibilityListenerFactory implements Provider3 {
    public final NativeAdViewBinder viewBinderModule;
    public final Provider4<ScreenMonitor> screenMonitorProvider;
    public final Provider4 executorProvider;

    public ScreenVisibilityListenerFactory(NativeAdViewBinder viewBinderModule, Provider4<ScreenMonitor> screenMonitorProvider, Provider4 executorProvider) {
        this.viewBinderModule = viewBinderModule;
        this.screenMonitorProvider = screenMonitorProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        return new Binding<>(screenMonitorProvider.get(), (Executor) executorProvider.get());
    }
}
