/*
 * Implements AdWebView on top of a WebView. The constructor turns on script, multiple windows and
 * automatic window opening, lets the service client adjust the settings, and installs the overlay
 * controller as WebViewClient when it is one. Outgoing messages (onInfo, onWarning, onJsonMessage)
 * all funnel into onMessage, which moves to the main thread when needed, while gmsg handlers are
 * registered on the controller. Most other members store ad state that other code reads back:
 * size, overlays, loader, placement, request and session. After destroy, messages, loading,
 * reloading and clearing do nothing.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import ad.overlay.OverlayActivity;
import ad.overlay.OverlayParcel;
import app.ads2.Preconditions.AdLogger;
import app.runtime.ComponentHolder;
import app.runtime.ServiceLocator;

/**
 * The ad web view: a WebView that runs the ad's page and script, with the state the ad code keeps
 * on it (size, overlays, listeners, signals). Stand-in for the SDK's web view host: the page is
 * shown and messages flow both ways (gmsg URLs to the client's handlers, events to the page's
 * AFMA_ReceiveMessage), without the host's own extras (OMID, video underlay, render tracking).
 */
public class WebViewImpl extends WebView implements AdWebView {
    /**
     * The context the ad was built for. setAdContext replaces it and getAdContext reads it, while
     * the WebView keeps the context it was constructed with.
     */
    public final ContextWrapperHolder contextHolder;
    /**
     * Never left null by the constructor: a missing controller is replaced by one the service
     * client creates for this view.
     */
    public final OverlayController client;
    public final SdkVersionInfo versionInfo;
    public final ConfigStore signals;
    public final TouchEventTracker touches;
    public final app.runtime.ActionListener connectionListener;
    public final ComponentHolder components;
    public final TaskLogger logger;
    public final AdVideoHost videoHost;
    public final AdConfiguration adConfiguration;
    public final String adUnitId;
    public final boolean transparent;
    public StateInfo adSize;
    /**
     * Replaced by setAdUrlHandler; getRequestId reads its queryId and returns null while no
     * session is set.
     */
    public NetworkProvider session;
    public int contentHeight;
    /**
     * Named JavaScript channels, read and written only under their own lock; registering a name a
     * second time replaces the earlier helper.
     */
    private final Map<String, AdWebViewHelper> channels = new HashMap<>();
    /**
     * Built around an event logger tagged "make_wv" and the ad unit id; getAdSettings exposes it.
     */
    private final FlagRegistry timings;
    /**
     * The first Activity found by unwrapping the constructor's context, or null if the chain holds
     * none; in that case orientation requests are only recorded.
     */
    private final Activity activity;
    private OverlayActivity overlay;
    private OverlayActivity expandedOverlay;
    private AdHolder adHolder;
    private TouchListener2 adLoader;
    private ObjectWrapper placement;
    private Task adRequest;
    /**
     * Stays -1 until setRequestedOrientation is called.
     */
    private int orientation = -1;
    private boolean destroyed;
    private boolean paused;
    private boolean expanded;
    /**
     * Gates onTouchEvent; it starts true, so touches reach the WebView until
     * setAdClickable(false).
     */
    private boolean clickable = true;
    /**
     * Written only by onStateChanged.
     */
    private int adState;
    private OverlayParcel overlayParcel;
    private boolean muted;
    private boolean userVisible;

    public WebViewImpl(Context context, OverlayController client, StateInfo adSize, String adUnitId, boolean transparent,
            ConfigStore signals, TouchEventTracker touches, SdkVersionInfo versionInfo, ErrorHandler errorHandler,
            app.runtime.ActionListener connectionListener, ComponentHolder components, TaskLogger logger, AdVideoHost videoHost,
            boolean considerVisible, AdConfiguration adConfiguration, NetworkProvider session) {
        super(context);
        this.contextHolder = new ContextWrapperHolder(context);
        // When no controller is passed, the service client builds one for this view from the
        // logger and the considerVisible flag.
        this.client = client != null ? client
                : ServiceLocator.INSTANCE.serviceClient.createAdWebViewClient(this, logger, considerVisible);
        this.adSize = adSize;
        this.adUnitId = adUnitId;
        this.transparent = transparent;
        this.signals = signals;
        this.touches = touches;
        this.versionInfo = versionInfo;
        this.connectionListener = connectionListener;
        this.components = components;
        this.logger = logger;
        this.videoHost = videoHost;
        this.adConfiguration = adConfiguration;
        this.session = session;
        this.userVisible = considerVisible;
        this.activity = findActivity(context);
        this.timings = new FlagRegistry(new AdEventLogger("make_wv", adUnitId));
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSavePassword(false);
        settings.setSupportMultipleWindows(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Runs after the four defaults above, so the service client's settings win where they
        // overlap.
        ServiceLocator.INSTANCE.serviceClient.configureWebSettings(context, settings);
        // The controller is installed as WebViewClient only when it is one; otherwise the WebView
        // keeps its default client.
        if (this.client instanceof android.webkit.WebViewClient) {
            setWebViewClient((android.webkit.WebViewClient) this.client);
        }
        if (transparent) {
            // Color 0 has zero alpha, so whatever lies behind the view shows through the page's
            // blank areas.
            setBackgroundColor(0);
        }
    }

    /**
     * Walks base contexts until it finds an Activity. A wrapper around an Activity yields that
     * Activity on the second pass. An application context ends in null once its base is no longer
     * a ContextWrapper.
     */
    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** The context the ad was made for, kept apart from the web view's own. */
    public static final class ContextWrapperHolder {
        public Context context;

        ContextWrapperHolder(Context context) {
            this.context = context;
        }
    }

    // Messages to the page.

    /** Evaluates script in the page (on the main thread). */
    @Override
    public void onMessage(String script) {
        // Once destroyed, script is dropped. This includes script posted from other threads,
        // because the posted call re-enters this method and checks the flag again.
        if (destroyed) {
            return;
        }
        // evaluateJavascript is a WebView call that belongs on the main thread. Calls from any
        // other thread are posted to AdUtil.handler and re-enter this method when they run.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            evaluateJavascript(script, null);
        } else {
            ads.internal.AdUtil.handler.post(() -> onMessage(script));
        }
    }

    /** Delivers an event with JSON data to the page's message receiver. */
    @Override
    public void onInfo(String event, JSONObject data) {
        // Builds a guarded call: a page without AFMA_ReceiveMessage runs the empty function
        // instead. For example, event "onStateChanged" with {"state":"default"} runs
        // (window.AFMA_ReceiveMessage || function() {})('onStateChanged',{"state":"default"});.
        // Null data is sent as {}.
        onMessage("(window.AFMA_ReceiveMessage || function() {})('" + event + "',"
                + (data == null ? "{}" : data.toString()) + ");");
    }

    @Override
    public void onWarning(String event, Map<String, ?> params) {
        // A null map becomes an empty JSON object; otherwise JSONObject's map constructor converts
        // the entries.
        onInfo(event, new JSONObject(params == null ? new HashMap<String, Object>() : params));
    }

    /** Calls a page function with a JSON argument. */
    @Override
    public void onJsonMessage(String function, JSONObject argument) {
        // For example, function "f" with {"a":1} runs f({"a":1}); and a null argument is sent as
        // {}.
        onMessage(function + "(" + (argument == null ? "{}" : argument.toString()) + ");");
    }

    @Override
    public void onAction() {
        AdLogger.debug("Ad web view action.");
    }

    // Handlers of the page's gmsg calls.

    @Override
    public void addJsListener(String path, ParameterizedListener<? super AdWebView> listener) {
        // The registration is kept by the overlay controller, not by this view.
        client.addGmsgHandler(path, listener);
    }

    @Override
    public void addJsInterface(String path, ParameterizedListener<? super AdWebView> listener) {
        client.removeGmsgHandler(path, listener);
    }

    @Override
    public void registerEventListener(String path, KeyWrapper<ParameterizedListener<? super AdWebView>> matching) {
        // Only an AdWebViewClient2 controller supports removal by predicate; with any other
        // controller this call does nothing.
        if (client instanceof AdWebViewClient2) {
            ((AdWebViewClient2) client).removeGmsgHandlersMatching(path, matching);
        }
    }

    @Override
    public void registerChannel(String name, AdWebViewHelper helper) {
        synchronized (channels) {
            channels.put(name, helper);
        }
    }

    @Override
    public AdWebViewHelper getJavascriptChannel(String name) {
        synchronized (channels) {
            return channels.get(name);
        }
    }

    @Override
    public OverlayController getOverlayController() {
        return client;
    }

    // Loading.

    @Override
    public void loadAdContent(String baseUrl, String html, String historyUrl) {
        // The page is loaded as text/html in UTF-8, with baseUrl resolving relative links and
        // historyUrl recorded as the history entry.
        if (!destroyed) {
            loadDataWithBaseURL(baseUrl, html, "text/html", "UTF-8", historyUrl);
        }
    }

    @Override
    public void reloadContent() {
        if (!destroyed) {
            reload();
        }
    }

    @Override
    public void refreshAd() {
        // refreshAd and refresh both reload the current page through the same destroyed check.
        reloadContent();
    }

    @Override
    public void inflateAd() {
        AdLogger.debug("Ad web view inflated.");
    }

    @Override
    public boolean isLoaded() {
        // isLoaded and isReady both report the controller's readiness, so the two always agree.
        return client.isReady();
    }

    @Override
    public boolean isReady() {
        return client.isReady();
    }

    @Override
    public boolean isCollapsed() {
        return false;
    }

    @Override
    public void clearWebView() {
        if (!destroyed) {
            // about:blank swaps in an empty document without destroying the view.
            loadUrl("about:blank");
        }
    }

    // Lifecycle.

    @Override
    public void destroy() {
        // Repeated calls return here, so WebView.destroy runs at most once through this method.
        if (destroyed) {
            return;
        }
        // The flag is set before super.destroy, so posted script that runs afterwards sees it and
        // skips evaluateJavascript.
        destroyed = true;
        AdLogger.debug("Destroying ad web view.");
        super.destroy();
    }

    @Override
    public void destroy2() {
        destroy();
    }

    @Override
    public void pause() {
        // onStateChanged can also overwrite this flag; onPause pauses the WebView's own
        // processing.
        paused = true;
        onPause();
    }

    @Override
    public boolean isPaused() {
        return paused;
    }

    @Override
    public boolean isAttached2() {
        return ServiceLocator.INSTANCE.serviceClient.isViewAttached(this);
    }

    @Override
    public boolean isAdShowing(boolean rendererCrashed, int rendererPriority) {
        destroy();
        return true;
    }

    @Override
    public void dismiss() {
        destroy();
    }

    @Override
    public void refresh() {
        reloadContent();
    }

    // Size, overlays and visibility.

    @Override
    public StateInfo getAdOverlay() {
        return adSize;
    }

    @Override
    public void setAdNavigator(StateInfo adSize) {
        // The constructor's size, or the latest one set here, is what getAdOverlay and
        // isInterstitial read.
        this.adSize = adSize;
        requestLayout();
    }

    @Override
    public void setAdSizeMode(int mode) {
        requestLayout();
    }

    @Override
    public boolean isInterstitial() {
        // Counts as interstitial only when a size is set and that size reports high priority.
        return adSize != null && adSize.isHighPriority();
    }

    @Override
    public void expandAd() {
        setAdExpanded(true);
    }

    @Override
    public void setAdExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    public void showOverlay(ViewGroup parent, Activity activity, String adUnit, String request) {
        // A View can have only one parent, and addView throws for a child that already has one. A
        // view already placed elsewhere therefore stays where it is; detach frees it first.
        if (getParent() == null) {
            parent.addView(this);
        }
    }

    @Override
    public void setAdSizeListener(OverlayActivity overlay) {
        this.overlay = overlay;
    }

    @Override
    public OverlayActivity getAdSizeCallback() {
        return overlay;
    }

    @Override
    public void setAdPositionListener(OverlayActivity overlay) {
        this.expandedOverlay = overlay;
    }

    @Override
    public OverlayActivity getAdMetaListener() {
        return expandedOverlay;
    }

    @Override
    public void setRequestedOrientation(int orientation) {
        // The request is recorded even without an activity, so getOrientation returns the last one
        // asked for.
        this.orientation = orientation;
        if (activity != null) {
            activity.setRequestedOrientation(orientation);
        }
    }

    @Override
    public void setRequestedOrientation2(int orientation) {
        setRequestedOrientation(orientation);
    }

    @Override
    public int getOrientation() {
        return orientation;
    }

    @Override
    public int getHeight2() {
        return getHeight();
    }

    @Override
    public void setVisible(boolean visible) {
        // Hiding here uses GONE, which also gives up layout space; hideAd uses INVISIBLE, which
        // keeps it.
        setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void hideAd() {
        setVisibility(View.INVISIBLE);
    }

    @Override
    public void showAd() {
        setVisibility(View.VISIBLE);
    }

    @Override
    public void resetAd() {
        // Only the primary overlay is cleared; the one set by setAdPositionListener is kept.
        expanded = false;
        overlay = null;
    }

    @Override
    public void setAdUserVisible(boolean visible) {
        userVisible = visible;
    }

    @Override
    public void setViewable(boolean viewable, long timeMillis) {
        // The page receives onAdVisibilityChanged with isVisible "1" or "0".
        onWarning("onAdVisibilityChanged", java.util.Collections.singletonMap("isVisible", viewable ? "1" : "0"));
    }

    @Override
    public boolean isTransparent() {
        return transparent;
    }

    @Override
    public void setAdClickable(boolean clickable) {
        this.clickable = clickable;
    }

    @Override
    public void setAdMuted(boolean muted) {
        this.muted = muted;
        // The page receives onAdMuteChanged with muted "1" or "0".
        onWarning("onAdMuteChanged", java.util.Collections.singletonMap("muted", muted ? "1" : "0"));
    }

    @Override
    public void registerCallback(VisibilityEvent event) {
        // Each visibility sample reaches the page through setViewable, carrying the sample's
        // visible flag and timestamp.
        setViewable(event.visible, event.timestamp);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Signals and the touch tracker see every touch before the clickable check, so touches are
        // recorded even while the ad is not clickable.
        if (signals != null) {
            signals.signalSource.recordMotionEvent(event);
        }
        if (touches != null) {
            touches.onTouchEvent(event);
        }
        // The && short-circuits: when not clickable, the WebView never receives the event and
        // false reports it as not consumed.
        return clickable && super.onTouchEvent(event);
    }

    // What the ad code keeps on the view.

    @Override
    public View getView() {
        return this;
    }

    @Override
    public WebView getWebView() {
        return this;
    }

    @Override
    public Activity getActivity() {
        return activity;
    }

    @Override
    public Context getAdContext() {
        return contextHolder.context;
    }

    @Override
    public void setAdContext(Context context) {
        contextHolder.context = context;
    }

    @Override
    public SdkVersionInfo getAdMetadata() {
        return versionInfo;
    }

    @Override
    public ConfigStore getSignal() {
        return signals;
    }

    @Override
    public ComponentHolder getAdListener() {
        return components;
    }

    @Override
    public AdVideoHost getAdOverlayState() {
        return videoHost;
    }

    @Override
    public AdVideoHost getAdContainer() {
        return videoHost;
    }

    @Override
    public FlagRegistry getAdSettings() {
        return timings;
    }

    @Override
    public LogEntry isAttached() {
        return null;
    }

    @Override
    public AdConfiguration getTaskFuture() {
        return adConfiguration;
    }

    @Override
    public NetworkProvider getSession() {
        return session;
    }

    @Override
    public void setAdUrlHandler(AdConfiguration configuration, NetworkProvider session) {
        // Only the session is stored; from here on getRequestId reads its queryId.
        this.session = session;
    }

    @Override
    public String getAdUnitId2() {
        return adUnitId;
    }

    @Override
    public String getAdUnitId() {
        return adUnitId;
    }

    @Override
    public String getRequestId() {
        return session == null ? null : session.queryId;
    }

    @Override
    public int getAdType2() {
        return 0;
    }

    @Override
    public TouchListener2 getAdLoader() {
        return adLoader;
    }

    @Override
    public void setAdLoaderTarget(TouchListener2 adLoader) {
        this.adLoader = adLoader;
    }

    @Override
    public AdHolder getAdHolder() {
        return adHolder;
    }

    @Override
    public void setAdHolder(AdHolder adHolder) {
        this.adHolder = adHolder;
    }

    @Override
    public void setAdCallback(AdCallback callback) {
    }

    @Override
    public ObjectWrapper getAdPlacement() {
        return placement;
    }

    @Override
    public void setPlacementData(ObjectWrapper placement) {
        this.placement = placement;
    }

    @Override
    public Task getAdRequest() {
        return adRequest;
    }

    @Override
    public void setAdRequestInfo(Task request) {
        this.adRequest = request;
    }

    @Override
    public DataSource2 getDataSource() {
        return null;
    }

    @Override
    public void setWebViewClickable(boolean clickable) {
        // This sets the View's own clickable flag, which is separate from setAdClickable's flag
        // that gates onTouchEvent.
        setClickable(clickable);
    }

    /** The state last reported with onStateChanged. */
    @Override
    public int getAdState() {
        return adState;
    }

    @Override
    public void setOverlayParcel(OverlayParcel state) {
        this.overlayParcel = state;
    }

    @Override
    public void onStateChanged(boolean paused, int state) {
        // Overwrites the flag that pause() sets, so whichever call came last decides isPaused.
        this.paused = paused;
        this.adState = state;
    }

    @Override
    public void onResult(boolean release, int adSettings, String adResult) {
        AdLogger.debug("Ad web view result: " + adResult);
    }

    @Override
    public void onLoaded(boolean isCreative, int reason, String url, String text) {
        AdLogger.debug("Ad web view loaded: " + url);
    }

    /** Nothing to set up: the settings are applied when the view is made. */
    @Override
    public void initialize() {
    }

    @Override
    public int getAdWidth() {
        // The measured width in pixels, which is 0 until the first measure pass.
        return getMeasuredWidth();
    }

    @Override
    public void clearBackground() {
        // Color.TRANSPARENT is the same 0 the constructor uses for transparent views.
        setBackgroundColor(android.graphics.Color.TRANSPARENT);
    }

    @Override
    public void detach() {
        // Removes the view only when its parent is a ViewGroup; with no parent nothing happens,
        // and showOverlay can then add it somewhere new.
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
