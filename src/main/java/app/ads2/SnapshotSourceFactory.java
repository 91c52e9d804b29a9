package app.ads2;

public final class SnapshotSourceFactory implements Provider3 {
    public final Provider4<ClickDispatcher> clickDispatcher;
    public final Provider4<SignalDispatcher> signalListenerSet;
    public final Provider4<SyncDispatcher> synchronizedProvider;
    public final Provider4<StateDispatcher> stateDispatcher;
    public final Provider4<RenderCoordinator> renderCoordinator;
    public final Provider4 sessionTracker;
    public final Provider4<VideoDispatcher> videoDispatcher;
    public final Provider4<OverlayDispatcher> overlayDispatcher;
    public final Provider4<ThrottleDispatcher> throttleDispatcher;
    public final Provider4<LoadDispatcher> loadDispatcher;

    public SnapshotSourceFactory(Provider4<ClickDispatcher> clickDispatcher, Provider4<SignalDispatcher> signalListenerSet, Provider4<SyncDispatcher> synchronizedProvider, Provider4<StateDispatcher> stateDispatcher, Provider4<RenderCoordinator> renderCoordinator, Provider4 sessionTracker, Provider4<VideoDispatcher> videoDispatcher, Provider4<OverlayDispatcher> overlayDispatcher, Provider4<ThrottleDispatcher> throttleDispatcher, Provider4<LoadDispatcher> loadDispatcher) {
        this.clickDispatcher = clickDispatcher;
        this.signalListenerSet = signalListenerSet;
        this.synchronizedProvider = synchronizedProvider;
        this.stateDispatcher = stateDispatcher;
        this.renderCoordinator = renderCoordinator;
        this.sessionTracker = sessionTracker;
        this.videoDispatcher = videoDispatcher;
        this.overlayDispatcher = overlayDispatcher;
        this.throttleDispatcher = throttleDispatcher;
        this.loadDispatcher = loadDispatcher;
    }

    @Override
    public final Object get() {
        return new SnapshotSource(clickDispatcher.get(), signalListenerSet.get(), synchronizedProvider.get(), stateDispatcher.get(), renderCoordinator.get(), sessionTracker.get(), videoDispatcher.get(), overlayDispatcher.get(), throttleDispatcher.get(), loadDispatcher.get());
    }
}
