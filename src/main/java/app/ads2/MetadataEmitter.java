package app.ads2;
import admetadata.MetadataListener;

import java.util.Set;

public final class MetadataEmitter extends ListenerRegistry<MetadataListener> {
    public final RequestConfig requestConfig;

    public MetadataEmitter(Set<Binding<MetadataListener>> metadataListeners, RequestConfig requestConfig) {
        super(metadataListeners);
        this.requestConfig = requestConfig;
    }
}
