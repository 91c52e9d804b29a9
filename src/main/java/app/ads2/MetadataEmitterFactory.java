package app.ads2;
import admetadata.MetadataListener;

import java.util.Set;

public final class MetadataEmitterFactory implements Provider3 {
    public final Provider4<Set<Binding<MetadataListener>>> metadataListeners;
    public final Provider4<RequestConfig> requestConfigProvider;

    public MetadataEmitterFactory(Provider4<Set<Binding<MetadataListener>>> metadataListeners, Provider4<RequestConfig> requestConfigProvider) {
        this.metadataListeners = metadataListeners;
        this.requestConfigProvider = requestConfigProvider;
    }

    @Override
    public final Object get() {
        return new MetadataEmitter(metadataListeners.get(), requestConfigProvider.get());
    }
}
