package app.ads2;

public final class OverlayAppEventBridge {
    public final OverlayDispatcher overlayDispatcher;
    public final AppEventDispatcher appEventDispatcher;

    public OverlayAppEventBridge(OverlayDispatcher overlayDispatcher, AppEventDispatcher appEventDispatcher) {
        this.overlayDispatcher = overlayDispatcher;
        this.appEventDispatcher = appEventDispatcher;
    }
}
