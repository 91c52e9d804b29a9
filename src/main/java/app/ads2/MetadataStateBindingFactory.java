package app.ads2;

import java.util.concurrent.Executor;

public final class MetadataStateBindingFactory implements Provider3 {
    public final Provider4<MetadataEmitter> metadataEmitterProvider;
    public final Provider4 executorProvider;

    public MetadataStateBindingFactory(Provider4<MetadataEmitter> metadataEmitterProvider, Provider4 executorProvider) {
        this.metadataEmitterProvider = metadataEmitterProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        return new Binding<>(metadataEmitterProvider.get(), (Executor) executorProvider.get());
    }
}
