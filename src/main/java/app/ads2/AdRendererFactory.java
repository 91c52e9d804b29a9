package app.ads2;
import app.runtime.UrlNavigator;

public final class AdRendererFactory implements Provider3 {
    public final Provider4<LifecycleEmitter> lifecycleEmitterProvider;
    public final Provider4<ImpressionEmitter> impressionEmitterProvider;
    public final Provider4 publisherInfoProvider;
    public final Provider4<OverlayEmitter> overlayEmitterProvider;
    public final Provider4 eventRecorderProvider;
    public final Provider4 executorProvider;
    public final Provider4<DisplayEmitter> displayEmitterProvider;
    public final Provider4<ViewabilityController> viewabilityControllerProvider;
    public final Provider4<UrlNavigator> urlNavigatorProvider;
    public final Provider4<ClickEmitter> clickEmitterProvider;
    public final Provider4<NavigationHandler> navigationHandlerProvider;
    public final Provider4 loggerProvider;
    public final Provider4<ReadyEmitter> readyEmitter;
    public final Provider4 appSettingsProvider;
    public final Provider4 taskRunnerProvider;
    public final Provider4 nativeAssetsProvider;

    public AdRendererFactory(Provider4<LifecycleEmitter> lifecycleEmitterProvider, Provider4<ImpressionEmitter> impressionEmitterProvider, Provider4 publisherInfoProvider, Provider4<OverlayEmitter> overlayEmitterProvider, Provider4 eventRecorderProvider, Provider4 executorProvider, Provider4<DisplayEmitter> displayEmitterProvider, Provider4<ViewabilityController> viewabilityControllerProvider, Provider4<UrlNavigator> urlNavigatorProvider, Provider4<ClickEmitter> clickEmitterProvider, Provider4<NavigationHandler> navigationHandlerProvider, Provider4 loggerProvider, Provider4<ReadyEmitter> readyEmitter, Provider4 appSettingsProvider, Provider4 taskRunnerProvider, Provider4 nativeAssetsProvider) {
        this.lifecycleEmitterProvider = lifecycleEmitterProvider;
        this.impressionEmitterProvider = impressionEmitterProvider;
        this.publisherInfoProvider = publisherInfoProvider;
        this.overlayEmitterProvider = overlayEmitterProvider;
        this.eventRecorderProvider = eventRecorderProvider;
        this.executorProvider = executorProvider;
        this.displayEmitterProvider = displayEmitterProvider;
        this.viewabilityControllerProvider = viewabilityControllerProvider;
        this.urlNavigatorProvider = urlNavigatorProvider;
        this.clickEmitterProvider = clickEmitterProvider;
        this.navigationHandlerProvider = navigationHandlerProvider;
        this.loggerProvider = loggerProvider;
        this.readyEmitter = readyEmitter;
        this.appSettingsProvider = appSettingsProvider;
        this.taskRunnerProvider = taskRunnerProvider;
        this.nativeAssetsProvider = nativeAssetsProvider;
    }

    @Override
    public final Object get() {
        return new AdRenderer(lifecycleEmitterProvider.get(), impressionEmitterProvider.get(), publisherInfoProvider.get(), overlayEmitterProvider.get(), eventRecorderProvider.get(), executorProvider.get(), displayEmitterProvider.get(), viewabilityControllerProvider.get(), urlNavigatorProvider.get(), clickEmitterProvider.get(), navigationHandlerProvider.get(), loggerProvider.get(), readyEmitter.get(), appSettingsProvider.get(), taskRunnerProvider.get(), nativeAssetsProvider.get());
    }

    public static AdRendererFactory create(Provider4<LifecycleEmitter> lifecycleEmitterProvider, Provider4<ImpressionEmitter> impressionEmitterProvider, Provider4 publisherInfoProvider, Provider4<OverlayEmitter> overlayEmitterProvider, Provider4 eventRecorderProvider, Provider4 executorProvider, Provider4<DisplayEmitter> displayEmitterProvider, Provider4<ViewabilityController> viewabilityControllerProvider, Provider4<UrlNavigator> urlNavigatorProvider, Provider4<ClickEmitter> clickEmitterProvider, Provider4<NavigationHandler> navigationHandlerProvider, Provider4 loggerProvider, Provider4<ReadyEmitter> readyEmitter, Provider4 appSettingsProvider, Provider4 taskRunnerProvider, Provider4 nativeAssetsProvider) {
        return new AdRendererFactory(lifecycleEmitterProvider, impressionEmitterProvider, publisherInfoProvider, overlayEmitterProvider, eventRecorderProvider, executorProvider, displayEmitterProvider, viewabilityControllerProvider, urlNavigatorProvider, clickEmitterProvider, navigationHandlerProvider, loggerProvider, readyEmitter, appSettingsProvider, taskRunnerProvider, nativeAssetsProvider);
    }
}
