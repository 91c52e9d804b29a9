package app.ads2;

import java.util.Set;

public final class AdMetadataDispatcherFactory implements Provider3 {
    public final Provider4<Set<Binding<AdMetadataListener>>> metadataListeners;
    public final Provider4<AdRequestInfo> requestInfoProvider;

    public AdMetadataDispatcherFactory(Provider4<Set<Binding<AdMetadataListener>>> metadataListeners, Provider4<AdRequestInfo> requestInfoProvider) {
        this.metadataListeners = metadataListeners;
        this.requestInfoProvider = requestInfoProvider;
    }

    @Override
    public final Object get() {
        return new AdMetadataDispatcher(metadataListeners.get(), requestInfoProvider.get());
    }
}
