package app.ads2;

import java.util.Set;

public final class AdMetadataDispatcher extends ListenerRegistry<AdMetadataListener> {
    public final AdRequestInfo requestInfo;

    public AdMetadataDispatcher(Set<Binding<AdMetadataListener>> metadataListeners, AdRequestInfo requestInfo) {
        super(metadataListeners);
        this.requestInfo = requestInfo;
    }
}
