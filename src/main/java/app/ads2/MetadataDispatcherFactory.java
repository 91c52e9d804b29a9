package app.ads2;
import admetadata.MetadataListener;

import java.util.Set;

public final class MetadataDispatcherFactory implements Provider3 {
    public final Provider4<Set<Binding<MetadataListener>>> metadataListenerSet;
    public final Provider4<AdConfiguration> sessionProvider;

    public MetadataDispatcherFactory(Provider4<Set<Binding<MetadataListener>>> metadataListenerSet, Provider4<AdConfiguration> sessionProvider) {
        this.metadataListenerSet = metadataListenerSet;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        return new MetadataDispatcher(metadataListenerSet.get(), sessionProvider.get());
    }
}
