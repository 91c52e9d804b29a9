/*
 * Connects an AdWebView to the ad tracking parts. attach starts the view's overlay controller with
 * this tracker's collaborators and callback wrappers, installs touch and click listeners,
 * registers the view for visibility watching, adds a JS listener for "/trackActiveViewUnit" and
 * stores a weak reference to the view in the shared ResponseCache. Two settings from AdsConfig
 * gate optional steps: one attaches the content view to a signal source, and the other, when
 * false, registers a viewability binding on the context event dispatcher. sendMessage is a
 * separate static helper that loads content into a web view and returns a future that its load
 * callback settles.
 */
package app.ads2;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

import app.runtime.UrlNavigator;

/**
 * Every collaborator is injected once and held in a final field, and attach only reads them, so
 * all views attached through one instance share the same executor, detector, cache and dispatcher.
 */
public final class ActiveViewTracker {
    public final SignalBuilder signalBuilder;
    public final EventSink eventSink;
    public final ExtraBundleCollector extras;
    public final LifecycleDispatcher measurer;
    public final AppEventDispatcher gestureSource;
    public final Executor executor;
    public final ViewVisibilityTracker activeViewDetector;
    public final ResponseCache viewHolder;
    public final UrlNavigator clickReporter;
    public final ContextEventDispatcher pendingJobs;
    public final LinkHandler linkHandler;
    public final ConfigStore contentListener;
    public final TimerProvider timer;
    public final VisibilityChecker visibilityChecker;
    public final TaskDispatcher layoutChecker;
    public final Reporter reporter;

    public ActiveViewTracker(SignalBuilder gmsIntegrationHelper, EventSink impressionManager, ExtraBundleCollector extraDynamiteSignalCollector, LifecycleDispatcher measurementSignalsProvider, AppEventDispatcher httpTransactionReporter, Executor executor, ViewVisibilityTracker activeViewDetector, ResponseCache viewHolder, UrlNavigator clickReporter, ContextEventDispatcher pendingJobs, LinkHandler linkHandler, ConfigStore contentListener, TimerProvider timerProvider, VisibilityChecker visibilityChecker, TaskDispatcher lifecycleSignalTaskRunner, Reporter metadataReporter) {
        this.signalBuilder = gmsIntegrationHelper;
        this.eventSink = impressionManager;
        this.extras = extraDynamiteSignalCollector;
        this.measurer = measurementSignalsProvider;
        this.gestureSource = httpTransactionReporter;
        this.executor = executor;
        this.activeViewDetector = activeViewDetector;
        this.viewHolder = viewHolder;
        this.clickReporter = clickReporter;
        this.pendingJobs = pendingJobs;
        this.linkHandler = linkHandler;
        this.contentListener = contentListener;
        this.timer = timerProvider;
        this.visibilityChecker = visibilityChecker;
        this.layoutChecker = lifecycleSignalTaskRunner;
        this.reporter = metadataReporter;
    }

    /**
     * Each callback wrapper created here is given this tracker, so its callbacks reach the fields
     * above; useWebView is passed unchanged to the overlay controller's start.
     */
    public final void attach(AdWebView adView, boolean useWebView) {
        adView.getOverlayController().start(new ListenerForwarder(this), this.extras, this.measurer, new ForwardingCallback2(this), new ReadyCallback(this), useWebView, null, this.clickReporter, new SignalListener(this), this.linkHandler, this.visibilityChecker, this.layoutChecker, this.reporter);
        adView.setOnTouchListener(new TouchListener(this));
        adView.setOnClickListener(new ClickListener(this));
        // The setting is cast to Boolean and unboxed, so it must be stored as a Boolean; a missing
        // entry (null) would throw on unboxing.
        Object value = AdsConfig.INSTANCE.settings.get(FlagKeys.ACTIVE_VIEW_FLAG);
        boolean enabled = ((Boolean) value).booleanValue();
        if (enabled) {
            AdSignalSource signalSource = this.contentListener.signalSource;
            // If no signal source is configured, the content view is not attached and the rest of
            // attach still runs.
            if (signalSource != null) {
                View adContentView = adView.getView();
                signalSource.attachView(adContentView);
            }
        }
        // The detector watches both the view and a BoundsUpdater wrapping it, and both are
        // notified on the tracker's executor; the raw view from getView is then tracked
        // separately.
        this.activeViewDetector.watch(adView, this.executor);
        this.activeViewDetector.watch(new BoundsUpdater(adView), this.executor);
        View webView = adView.getView();
        this.activeViewDetector.trackView(webView);
        JsEventListener listener = new ListenerBinding(this, adView);
        String url = "/trackActiveViewUnit";
        adView.addJsListener(url, listener);
        ResponseCache responseCache = this.viewHolder;
        if (responseCache == null) {
            throw null;
        }
        // Only a weak reference is stored, so the cache does not keep the ad view alive, and
        // readers must handle a cleared reference.
        responseCache.reference = new WeakReference(adView);
        Object flagResult = AdsConfig.INSTANCE.settings.get(FlagKeys.VIEWABILITY_FLAG);
        boolean z = ((Boolean) flagResult).booleanValue();
        // The viewability binding is registered only when this setting is false.
        if (!z) {
            ContextEventDispatcher dispatcher = this.pendingJobs;
            ViewabilityListener service = new ViewabilityListener(adView);
            Executor dispatchExecutor = this.executor;
            if (dispatcher == null) {
                throw null;
            }
            ViewabilityHandler handler = new ViewabilityHandler(service);
            Binding activity = new Binding(handler, dispatchExecutor);
            dispatcher.register(activity);
        }
    }

    /**
     * The load callback is installed before loading begins, so a load that finishes at once still
     * settles the returned future; callers wait on the future, not on loadAdContent.
     */
    public static ExecutableFuture<?> sendMessage(AdWebView webView, String content, String baseUrl) {
        ListenableSettableFuture<Object> settableFuture = new ListenableSettableFuture<Object>();
        WebViewLoadCallback webViewLoadCallback = new WebViewLoadCallback(settableFuture);
        webView.getOverlayController().setLoadCallback(webViewLoadCallback);
        webView.loadAdContent(content, baseUrl, null);
        return settableFuture;
    }
}
