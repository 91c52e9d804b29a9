/*
 * Builds an ActiveViewTracker from sixteen providers, one per collaborator. create() and the
 * constructor take the same parameter order, and get() resolves every provider in that order and
 * passes the values positionally. Nothing is cached, so each get() resolves all providers again
 * and returns a new tracker. Field declaration order differs from parameter order, which matters
 * only when reading the code, since every provider has a distinct type parameter.
 */
package app.ads2;

import app.runtime.UrlNavigator;
import java.util.concurrent.Executor;

public final class ServicesProvider implements Provider3 {
    /**
     * Each field holds the provider for the type in its parameter; the wiring to tracker arguments
     * follows these types, not the field names.
     */
    public final Provider4<ClickEventDispatcher> mirror;
    public final Provider4<Executor> stopOpt;
    public final Provider4<ResponseCache> forwardOpacity;
    public final Provider4<ExtraBundleCollector> downlink;
    public final Provider4<ImpressionEventDispatcher> watchdog;
    public final Provider4<ViewVisibilityTracker> periodic;
    public final Provider4<ViewBinder> recipientSigner;
    public final Provider4<ContextEventDispatcher> castPomf;
    public final Provider4<LifecycleDispatcher> syncFs;
    public final Provider4<ContentLoader> milkman;
    public final Provider4<AppEventDispatcher> downloader;
    public final Provider4<RenderingConfig> aclApply;
    public final Provider4<AdSessionInfo> throughputSigner;
    public final Provider4<ConfigStore> runner;
    public final Provider4<TaskDispatcher> status;
    public final Provider4<UrlNavigator> decoder;

    /**
     * Each parameter has a distinct type, so passing providers in the wrong order fails to compile
     * instead of miswiring.
     */
    public ServicesProvider(Provider4<ClickEventDispatcher> mirror, 
    Provider4<ImpressionEventDispatcher> watchdog, 
    Provider4<ExtraBundleCollector> downlink, 
    Provider4<LifecycleDispatcher> syncFs, 
    Provider4<AppEventDispatcher> downloader, 
    Provider4<Executor> stopOpt, 
    Provider4<ViewVisibilityTracker> periodic, 
    Provider4<ResponseCache> forwardOpacity, 
    Provider4<UrlNavigator> decoder, 
    Provider4<ContextEventDispatcher> castPomf, 
    Provider4<AdSessionInfo> throughputSigner, 
    Provider4<ConfigStore> runner, 
    Provider4<RenderingConfig> aclApply, 
    Provider4<ContentLoader> milkman, 
    Provider4<TaskDispatcher> status, 
    Provider4<ViewBinder> recipientSigner) {
        this.mirror = mirror;
        this.watchdog = watchdog;
        this.downlink = downlink;
        this.syncFs = syncFs;
        this.downloader = downloader;
        this.stopOpt = stopOpt;
        this.periodic = periodic;
        this.forwardOpacity = forwardOpacity;
        this.decoder = decoder;
        this.castPomf = castPomf;
        this.throughputSigner = throughputSigner;
        this.runner = runner;
        this.aclApply = aclApply;
        this.milkman = milkman;
        this.status = status;
        this.recipientSigner = recipientSigner;
    }

    /**
     * Static factory equal to the constructor, with the same parameter order.
     */
    public static ServicesProvider create(Provider4<ClickEventDispatcher> mirror, 
    Provider4<ImpressionEventDispatcher> watchdog, 
    Provider4<ExtraBundleCollector> downlink, 
    Provider4<LifecycleDispatcher> syncFs, 
    Provider4<AppEventDispatcher> downloader, 
    Provider4<Executor> stopOpt, 
    Provider4<ViewVisibilityTracker> periodic, 
    Provider4<ResponseCache> forwardOpacity, 
    Provider4<UrlNavigator> decoder, 
    Provider4<ContextEventDispatcher> castPomf, 
    Provider4<AdSessionInfo> throughputSigner, 
    Provider4<ConfigStore> runner, 
    Provider4<RenderingConfig> aclApply, 
    Provider4<ContentLoader> milkman, 
    Provider4<TaskDispatcher> status, 
    Provider4<ViewBinder> recipientSigner) {
        return new ServicesProvider(mirror, watchdog, downlink, syncFs, downloader, stopOpt, periodic, forwardOpacity, decoder, castPomf, throughputSigner, runner, aclApply, milkman, status, recipientSigner);
    }

    @Override
    public final Object get() {
        // All sixteen providers are resolved in constructor-parameter order before the tracker is
        // built, so a provider that throws stops construction.
        ClickEventDispatcher clickEventDispatcher = mirror.get();
        ImpressionEventDispatcher impressionEventDispatcher = watchdog.get();
        ExtraBundleCollector extraBundleCollector = downlink.get();
        LifecycleDispatcher lifecycleDispatcher = syncFs.get();
        AppEventDispatcher appEventDispatcher = downloader.get();
        Executor executor = stopOpt.get();
        ViewVisibilityTracker viewVisibilityTracker = periodic.get();
        ResponseCache responseCache = forwardOpacity.get();
        UrlNavigator urlNavigator = decoder.get();
        ContextEventDispatcher contextEventDispatcher = castPomf.get();
        AdSessionInfo adSessionInfo = throughputSigner.get();
        ConfigStore configStore = runner.get();
        RenderingConfig renderingConfig = aclApply.get();
        ContentLoader contentLoader = milkman.get();
        TaskDispatcher taskDispatcher = status.get();
        ViewBinder viewBinder = recipientSigner.get();
        // Arguments go to ActiveViewTracker in the same order as the values were fetched.
        return new ActiveViewTracker(clickEventDispatcher, impressionEventDispatcher, extraBundleCollector, lifecycleDispatcher, appEventDispatcher, executor, viewVisibilityTracker, responseCache, urlNavigator, contextEventDispatcher, adSessionInfo, configStore, renderingConfig, contentLoader, taskDispatcher, viewBinder);
    }
}
