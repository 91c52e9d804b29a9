package app.ads2;

public final class SnapshotSource {
    public final ClickDispatcher clickDispatcher;
    public final SignalDispatcher signalListenerSet;
    public final SyncDispatcher synchronizedValue;
    public final StateDispatcher stateDispatcher;
    public final RenderCoordinator renderCoordinator;
    public final Object sessionTracker;
    public final VideoDispatcher videoDispatcher;
    public final OverlayDispatcher overlayDispatcher;
    public final ThrottleDispatcher throttleDispatcher;
    public final LoadDispatcher loadDispatcher;

    public SnapshotSource(ClickDispatcher clickDispatcher, SignalDispatcher signalListenerSet, SyncDispatcher synchronizedValue, StateDispatcher stateDispatcher, RenderCoordinator renderCoordinator, Object sessionTracker, VideoDispatcher videoDispatcher, OverlayDispatcher overlayDispatcher, ThrottleDispatcher throttleDispatcher, LoadDispatcher loadDispatcher) {
        this.clickDispatcher = clickDispatcher;
        this.signalListenerSet = signalListenerSet;
        this.synchronizedValue = synchronizedValue;
        this.stateDispatcher = stateDispatcher;
        this.renderCoordinator = renderCoordinator;
        this.sessionTracker = sessionTracker;
        this.videoDispatcher = videoDispatcher;
        this.overlayDispatcher = overlayDispatcher;
        this.throttleDispatcher = throttleDispatcher;
        this.loadDispatcher = loadDispatcher;
    }
}
