package app.ads2;

import java.util.Collections;

public final class StateMonitorVisibilityListenersFactory implements Provider3 {
    public final NativeAdViewBinder viewBinderModule;
    public final Provider4<AdStateMonitor> stateMonitorProvider;

    public StateMonitorVisibilityListenersFactory(NativeAdViewBinder viewBinderModule, Provider4<AdStateMonitor> stateMonitorProvider) {
        this.viewBinderModule = viewBinderModule;
        this.stateMonitorProvider = stateMonitorProvider;
    }

    @Override
    public final Object get() {
        return Collections.singleton(new Binding<>(stateMonitorProvider.get(), Executors2.executor));
    }
}
