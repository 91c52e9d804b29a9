package app.ads2;
import admetadata.MetadataListener;

import java.util.Set;

public final class MetadataDispatcher extends ListenerRegistry<MetadataListener> {
    public final AdConfiguration session;

    public MetadataDispatcher(Set<Binding<MetadataListener>> metadataListenerSet, AdConfiguration session) {
        super(metadataListenerSet);
        this.session = session;
    }
}
