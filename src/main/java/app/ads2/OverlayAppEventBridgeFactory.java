package app.ads2;

public final class OverlayAppEventBridgeFactory implements Provider3 {
    public final Provider4<OverlayDispatcher> overlayDispatcher;
    public final Provider4<AppEventDispatcher> appEventDispatcher;

    public OverlayAppEventBridgeFactory(Provider4<OverlayDispatcher> overlayDispatcher, Provider4<AppEventDispatcher> appEventDispatcher) {
        this.overlayDispatcher = overlayDispatcher;
        this.appEventDispatcher = appEventDispatcher;
    }

    @Override
    public final Object get() {
        return new OverlayAppEventBridge(overlayDispatcher.get(), appEventDispatcher.get());
    }
}
