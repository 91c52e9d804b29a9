package app.ads2;

public final class NetworkAdapterSet {
    public final CompactMap<Object,Object> compactMap;
    public final ListeningExecutor get;
    public final EventDispatcher buildAdRequest;

    public NetworkAdapterSet(CompactMap<Object,Object> compactMap, ListeningExecutor get, EventDispatcher buildAdRequest) {
        this.compactMap = compactMap;
        this.get = get;
        this.buildAdRequest = buildAdRequest;
    }
}
