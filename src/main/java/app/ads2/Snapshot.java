package app.ads2;

public final class Snapshot {
    public final ClickDispatcher get;
    public final SignalDispatcher get2;
    public final SyncDispatcher get3;
    public final StateDispatcher get4;
    public final Object get5;
    public final OverlayDispatcher get6;
    public final VideoDispatcher get7;
    public final LoadDispatcher get8;
    public final RenderCoordinator get9;

    public Snapshot(ClickDispatcher get, SignalDispatcher get2, SyncDispatcher get3, StateDispatcher get4, Object get5, OverlayDispatcher get6, VideoDispatcher get7, LoadDispatcher get8, RenderCoordinator get9) {
        this.get = get;
        this.get2 = get2;
        this.get3 = get3;
        this.get4 = get4;
        this.get5 = get5;
        this.get6 = get6;
        this.get7 = get7;
        this.get8 = get8;
        this.get9 = get9;
    }
}
