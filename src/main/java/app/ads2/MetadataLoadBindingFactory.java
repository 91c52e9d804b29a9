package app.ads2;

import java.util.concurrent.Executor;

public final class MetadataLoadBindingFactory implements Provider3 {
    public final Provider4<MetadataEmitter> metadataEmitter;
    public final Provider4 executorProvider;

    public MetadataLoadBindingFactory(Provider4<MetadataEmitter> metadataEmitter, Provider4 executorProvider) {
        this.metadataEmitter = metadataEmitter;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        return new Binding<>(metadataEmitter.get(), (Executor) executorProvider.get());
    }
}
