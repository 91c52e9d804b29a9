package app.ads2;

public final class Snapshot {
    public final ClickDispatcher clickDispatcher;
    public final SignalDispatcher signalDispatcher;
    public final SyncDispatcher syncDispatcher;
    public final StateDispatcher stateDispatcher;
    public final Object value;
    public final OverlayDispatcher overlayDispatcher;
    public final VideoDispatcher videoDispatcher;
    public final LoadDispatcher loadDispatcher;
    public final RenderCoordinator renderCoordinator;

    public Snapshot(ClickDispatcher clickDispatcher, SignalDispatcher signalDispatcher, SyncDispatcher syncDispatcher, StateDispatcher stateDispatcher, Object value, OverlayDispatcher overlayDispatcher, VideoDispatcher videoDispatcher, LoadDispatcher loadDispatcher, RenderCoordinator renderCoordinator) {
        this.clickDispatcher = clickDispatcher;
        this.signalDispatcher = signalDispatcher;
        this.syncDispatcher = syncDispatcher;
        this.stateDispatcher = stateDispatcher;
        this.value = value;
        this.overlayDispatcher = overlayDispatcher;
        this.videoDispatcher = videoDispatcher;
        this.loadDispatcher = loadDispatcher;
        this.renderCoordinator = renderCoordinator;
    }
}
