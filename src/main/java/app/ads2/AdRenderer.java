package app.ads2;
import app.runtime.UrlNavigator;

public final class AdRenderer<T> {
    public final LifecycleEmitter lifecycleEmitter;
    public final ImpressionEmitter impressionEmitter;
    public final Object publisherInfo;
    public final OverlayEmitter overlayEmitter;
    public final Object eventRecorder;
    public final Object executor;
    public final DisplayEmitter displayEmitter;
    public final ViewabilityController viewabilityController;
    public final UrlNavigator urlNavigator;
    public final ClickEmitter clickEmitter;
    public final NavigationHandler navigationHandler;
    public final Object logger;
    public final ReadyEmitter readyEmitter;
    public final Object appSettings;
    public final Object taskRunner;
    public final Object nativeAssets;

    public AdRenderer(LifecycleEmitter lifecycleEmitter, ImpressionEmitter impressionEmitter, Object publisherInfo, OverlayEmitter overlayEmitter, Object eventRecorder, Object executor, DisplayEmitter displayEmitter, ViewabilityController viewabilityController, UrlNavigator urlNavigator, ClickEmitter clickEmitter, NavigationHandler navigationHandler, Object logger, ReadyEmitter readyEmitter, Object appSettings, Object taskRunner, Object nativeAssets) {
        this.lifecycleEmitter = lifecycleEmitter;
        this.impressionEmitter = impressionEmitter;
        this.publisherInfo = publisherInfo;
        this.overlayEmitter = overlayEmitter;
        this.eventRecorder = eventRecorder;
        this.executor = executor;
        this.displayEmitter = displayEmitter;
        this.viewabilityController = viewabilityController;
        this.urlNavigator = urlNavigator;
        this.clickEmitter = clickEmitter;
        this.navigationHandler = navigationHandler;
        this.logger = logger;
        this.readyEmitter = readyEmitter;
        this.appSettings = appSettings;
        this.taskRunner = taskRunner;
        this.nativeAssets = nativeAssets;
    }
}
