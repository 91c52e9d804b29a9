package app.ads2;

import java.util.concurrent.Executor;

public final class MetadataLifecycleListenerFactory implements Provider3 {
    public final Provider4<AdMetadataDispatcher> metadataDispatcherProvider;
    public final Provider4 executorProvider;

    public MetadataLifecycleListenerFactory(Provider4<AdMetadataDispatcher> metadataDispatcherProvider, Provider4 executorProvider) {
        this.metadataDispatcherProvider = metadataDispatcherProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        return new Binding<>(metadataDispatcherProvider.get(), (Executor) executorProvider.get());
    }
}
