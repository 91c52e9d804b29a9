package app.ads2;

public final class NetworkAdapterSet {
    public final CompactMap<Object,Object> compactMap;
    public final ListeningExecutor listeningExecutor;
    public final EventDispatcher adRequest;

    public NetworkAdapterSet(CompactMap<Object,Object> compactMap, ListeningExecutor listeningExecutor, EventDispatcher adRequest) {
        this.compactMap = compactMap;
        this.listeningExecutor = listeningExecutor;
        this.adRequest = adRequest;
    }
}
