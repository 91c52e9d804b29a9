package app.ads2;

import android.content.Context;

public final class AdRequestModuleProvider implements Provider3 {
    public final Provider4<Context> contextProvider;
    public final Provider4<SignalHolder> signalHolder;
    public final Provider4 deviceConfigs;

    public AdRequestModuleProvider(Provider4<Context> contextProvider, Provider4<SignalHolder> signalHolder, Provider4 deviceConfigs) {
        this.contextProvider = contextProvider;
        this.signalHolder = signalHolder;
        this.deviceConfigs = deviceConfigs;
    }

    @Override
    public final Object get() {
        // The request factory: RequestFactory2 is an interface with no implementation for these arguments
        throw new UnsupportedOperationException("The request factory is not available");
    }
}
