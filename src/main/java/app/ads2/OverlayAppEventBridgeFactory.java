package app.ads2;

public final class OverlayAppEventBridgeFactory {
    public final Provider4<OverlayDispatcher> overlayDispatcher;
    public final Provider4<AppEventDispatcher> appEventDispatcher;

    public OverlayAppEventBridgeFactory(Provider4<OverlayDispatcher> overlayDispatcher, Provider4<AppEventDispatcher> appEventDispatcher) {
        this.overlayDispatcher = overlayDispatcher;
        this.appEventDispatcher = appEventDispatcher;
    }
}
