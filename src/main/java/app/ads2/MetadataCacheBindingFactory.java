package app.ads2;

import java.util.concurrent.Executor;

public final class MetadataCacheBindingFactory implements Provider3 {
    public final Provider4<MetadataCache> metadataCacheProvider;
    public final Provider4 executorProvider;

    public MetadataCacheBindingFactory(Provider4<MetadataCache> metadataCacheProvider, Provider4 executorProvider) {
        this.metadataCacheProvider = metadataCacheProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        return new Binding<>(metadataCacheProvider.get(), (Executor) executorProvider.get());
    }
}
