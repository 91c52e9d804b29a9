package app.ads2;

/**
 * The native ad's JavaScript overlay: the engine that talks to its script, and whether the
 * overlay is showing.
 */
public final class StorageAccess {
    public final AdLoaderRequest webViews;
    public final NativeJavascriptExecutor bridge;
    public final VideoActiveViewNotifier activeView;
    public final NativeAdViewHandler viewHandler;
    public boolean overlayShown;

    public StorageAccess(AdLoaderRequest webViews, NativeJavascriptExecutor bridge, VideoActiveViewNotifier activeView,
            NativeAdViewHandler viewHandler) {
        this.webViews = webViews;
        this.bridge = bridge;
        this.activeView = activeView;
        this.viewHandler = viewHandler;
    }
}
