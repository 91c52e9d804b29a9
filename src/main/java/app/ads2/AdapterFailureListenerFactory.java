package app.ads2;

import java.util.concurrent.Executor;

public final class AdapterFailureListenerFactory implements Provider3 {
    public final Provider4<AdapterBridge> adapterBridgeProvider;
    public final Provider4 executorProvider;

    public AdapterFailureListenerFactory(Provider4<AdapterBridge> adapterBridgeProvider, Provider4 executorProvider) {
        this.adapterBridgeProvider = adapterBridgeProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        return new Binding<>(adapterBridgeProvider.get(), (Executor) executorProvider.get());
    }
}
