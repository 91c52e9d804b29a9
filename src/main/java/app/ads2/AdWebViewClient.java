/*
 * Routes an ad web view's in-page messages, navigations and resource loads. setupGmsgHandlers
 * fills pathHandlers with handlers keyed by URL path, and handleGmsgUri and shouldOverrideUrl
 * dispatch matching URIs to them; other navigations go to openHandler or to an overlay built by
 * openIntent. interceptRequest serves a configured mraid.js script, a cached file or a response
 * fetched by fetchUrl, which follows redirects itself. loadingCount, loadFailed and shouldClose
 * decide when notifyLoadFinished reports to webViewListener. setupGmsgHandlers must run after
 * adWebView is set and before the tracker or handlers are used, and destroy drops the listeners
 * and tracker under lock.
 */
package app.ads2;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import ad.overlay.OverlayCallbacks;
import ad.overlay.OverlayDismissListener;
import ad.overlay.OverlayAnalytics;
import ad.overlay.OverlayParcel;
import ads.internal.AdUtil;
import app.ads2.Preconditions.AdLogger;
import app.ads2.Preconditions.AdLogger;
import app.runtime.ServiceLocator;
import app.runtime.UrlNavigator;

import ad.overlay.AdOverlayInfoParcel;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Map;

import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.GuardedBy;

/**
 * Web view client.
 */
@ParametersAreNonnullByDefault
public final class AdWebViewClient extends BaseWebViewClient implements OverlayController {

  public final Object lock = new Object();

  /**
   * Paused state.
   */
  public volatile boolean paused;
  /**
   * Content view.
   */
  public AdWebView adWebView;
  /**
   * Event listener.
   */
  public Teardownable eventListener;
  /**
   * Overlay callback.
   */
  public OverlayCallbacks overlayProperties;
  /**
   * Notified when loading finishes.
   */
  public LoadCallback webViewListener;
  /**
   * Called and cleared on the first onLoadError, so each listener given to setPageFinishedCallback
   * fires at most once.
   */
  public ReportListener closeHandler;
  /**
   * Ad metadata handler.
   */
  public BundleListener metadataHandler;
  /**
   * App event handler.
   */
  public AppEventListener appEventHandler;
  /**
   * Methods webview can call.
   */
  public final PathHandlerMap<AdWebView> pathHandlers = new PathHandlerMap<>();
  /**
   * Passed into every AdOverlayInfoParcel built by openIntent, whatever the ready state.
   */
  public OverlayDismissListener adOverlayState;
  /**
   * The URL handler.
   */
  public UrlNavigator openHandler;
  /**
   * The MRAID handler.
   */
  public WebViewSession mraidHandler;
  /**
   * Ad controller.
   */
  public SafeBrowsingReporter adController;
  /**
   * Viewability tracker.
   */
  public ViewabilityTracker viewabilityTracker;
  /**
   * Attach state listener.
   */
  public View.OnAttachStateChangeListener attachStateListener;
  /**
   * Passed to AdUtil.rewriteUrl in interceptRequest.
   */
  public boolean hasMraid;
  /**
   * While true, http and https navigations in shouldOverrideUrl are left to the web view after
   * dismissing eventListener; scheduleReadyCallback sets it back to false.
   */
  public boolean useCustomClose = false;
  /**
   * Set by destroyAdView; makes notifyLoadFinished report regardless of the load state, with false
   * passed to onLoad.
   */
  public boolean shouldClose;
  /**
   * Count of pages loading.
   */
  public int loadingCount;
  /**
   * If the page failed to load.
   */
  public boolean loadFailed;
  /**
   * Read through getHasUserGesture under the same lock.
   */
  @GuardedBy("lock")
  public boolean hasUserGesture;

  @GuardedBy("lock")
  public boolean interceptEnabled;

  /**
   * Builds the path table from the parameters first and only then stores them in fields, so
   * handlers never see the previous field values. Some paths depend on the inputs: /adMetadata
   * exists only with its flag on, /logScionEvent only when the scheduler is enabled, and /click
   * and /httpTrack get tracking handlers only when both clickTracker and threadExecutor are
   * non-null, falling back to static handlers otherwise.
   */
  @Override
  public void setupGmsgHandlers(Teardownable eventBus, BundleListener metadataHandler,
      OverlayCallbacks overlayProperties, AppEventListener appEventHandler,
      OverlayDismissListener adOverlayState, boolean useCustomClose,
      ExtraHandler plugin, UrlNavigator openHandler,
      ImpressionTracker mraidProperties, SafeBrowsingReporter adController,
      ClickTracker clickTracker, TaskDispatcher threadExecutor,
      OpenOptions openOptions) {
    // Needs adWebView already set, since its context seeds the default navigator.
    if (openHandler == null) {
      openHandler = new UrlNavigator(adWebView.getContext(), adController);
    }
    viewabilityTracker = new ViewabilityTracker(adWebView, mraidProperties);
    this.adController = adController;
    if (AdsConfig.INSTANCE.settings.get(FlagKeys.adMetadataFlag)) {
      AdMetadataGmsgHandler adMetadataListener = new AdMetadataGmsgHandler(metadataHandler);
      pathHandlers.put("/adMetadata", adMetadataListener);
    }
    AppEventListener2 appEventListener = new AppEventListener2(appEventHandler);
    pathHandlers.put("/appEvent", appEventListener);
    pathHandlers.put("/backButton", GmsgHandlers.backButton);
    pathHandlers.put("/refresh", GmsgHandlers.refresh);
    pathHandlers.put("/canOpenApp", GmsgHandlers.canOpenApp);
    pathHandlers.put("/canOpenURLs", GmsgHandlers.canOpenUrls);
    pathHandlers.put("/canOpenIntents", GmsgHandlers.canOpenIntents);
    pathHandlers.put("/close", GmsgHandlers.close);
    pathHandlers.put("/customClose", GmsgHandlers.customClose);
    pathHandlers.put("/instrument", GmsgHandlers.instrument);
    pathHandlers.put("/delayPageLoaded", GmsgHandlers.delayPageLoaded);
    pathHandlers.put("/delayPageClosed", GmsgHandlers.delayPageClosed);
    pathHandlers.put("/getLocationInfo", GmsgHandlers.getLocationInfo);
    pathHandlers.put("/log", GmsgHandlers.log);
    MraidHandler mraidListener = new MraidHandler(openHandler, viewabilityTracker, mraidProperties);
    pathHandlers.put("/mraid", mraidListener);
    // Registers whatever mraidHandler holds at this moment.
    pathHandlers.put("/mraidLoaded", mraidHandler);
    OpenHandler openListener = new OpenHandler<>(openHandler, viewabilityTracker,
        clickTracker, openOptions);
    pathHandlers.put("/open", openListener);
    pathHandlers.put("/precache", new PrecacheHandler());
    pathHandlers.put("/touch", GmsgHandlers.touch);
    pathHandlers.put("/video", GmsgHandlers.video);
    pathHandlers.put("/videoMeta", GmsgHandlers.videoMeta);
    if ((clickTracker != null) && (threadExecutor != null)) {
      ClickUrlHandler clickListener = new ClickUrlHandler(threadExecutor, clickTracker);
      pathHandlers.put("/click", clickListener);
      pathHandlers.put("/httpTrack", new HttpTrackHandler(threadExecutor, clickTracker));
    } else {
      pathHandlers.put("/click", GmsgHandlers.clickFallback);
      pathHandlers.put("/httpTrack", GmsgHandlers.httpTrackFallback);
    }
    if (ServiceLocator.INSTANCE.scheduler.isEnabled(adWebView.getContext())) {
      ScionLogHandler scionListener = new ScionLogHandler(adWebView.getContext());
      pathHandlers.put("/logScionEvent", scionListener);
    }
    this.eventListener = eventBus;
    this.overlayProperties = overlayProperties;
    this.metadataHandler = metadataHandler;
    this.appEventHandler = appEventHandler;
    this.adOverlayState = adOverlayState;
    this.openHandler = openHandler;
    this.useCustomClose = useCustomClose;
  }

  /**
   * Splits the URI into its path and parsed query parameters; pathHandlers picks the handler by
   * path.
   */
  @Override
  public void handleGmsgUri(Uri data) {
    pathHandlers.dispatch(data.getPath(), AdUtil.parseQuery(data));
  }

  /**
   * Does nothing until setupGmsgHandlers has created the tracker.
   */
  @Override
  public void setAdSize(int width, int height) {
    if (viewabilityTracker != null) {
      viewabilityTracker.width = width;
      viewabilityTracker.height = height;
    }
  }

  @Override
  public void markLoadComplete(boolean hasUserGesture) {
    synchronized (lock) {
      this.hasUserGesture = true;
    }
  }

  /**
   * If the web view is already attached, viewability capture starts at once with a budget of 10
   * attempts. Otherwise any earlier attach listener is removed before the new one is added, so at
   * most one is registered.
   */
  @Override
  public void trackWebViewAttach() {
    SafeBrowsingReporter adController = this.adController;
    if (adController == null) {
      return;
    }
    WebView webView = adWebView.getWebView();
    if (ServiceLocator.INSTANCE.serviceClient.isViewAttached(webView)) {
      retryViewability(webView, adController, 10);
      return;
    }
    if (attachStateListener != null) {
      adWebView.getView().removeOnAttachStateChangeListener(attachStateListener);
    }
    attachStateListener = new ViewAttachListener(this, adController);
    adWebView.getView().addOnAttachStateChangeListener(attachStateListener);
  }

  /**
   * Sends the controller's report before dropping it, then clears pathHandlers and its owner so
   * later messages find no handler.
   */
  public void destroy() {
    if (adController != null) {
      adController.sendReport();
      adController = null;
    }
    if (attachStateListener != null) {
      adWebView.getView().removeOnAttachStateChangeListener(attachStateListener);
    }
    pathHandlers.clear();
    pathHandlers.owner = null;
    synchronized (lock) {
      eventListener = null;
      overlayProperties = null;
      webViewListener = null;
      closeHandler = null;
      metadataHandler = null;
      appEventHandler = null;
      adOverlayState = null;
      if (viewabilityTracker != null) {
        viewabilityTracker.release(true);
        viewabilityTracker = null;
      }
    }
  }

  @Override
  public void stopLoading() {
    if (eventListener != null) {
      eventListener.dismiss();
    }
  }

  public ViewTreeObserver.OnGlobalLayoutListener getGlobalLayoutListener() {
    synchronized (lock) {
      return null;
    }
  }

  public ViewTreeObserver.OnScrollChangedListener getScrollListener() {
    synchronized (lock) {
      return null;
    }
  }

  /**
   * Reports when a load failed and no loads are pending, or when shouldClose is set, then nulls
   * the listener so it reports only once. Example: loadFailed true with loadingCount 1 waits;
   * decrementPending brings it to 0 and onLoad(true) fires. With shouldClose set, onLoad(false)
   * fires. hideAd runs on every call.
   */
  public void notifyLoadFinished() {
    if (webViewListener != null) {
      if ((loadFailed && (loadingCount <= 0)) || shouldClose) {
        if (AdsConfig.INSTANCE.settings.get(FlagKeys.awfllcFlag)
            && (adWebView.getAdSettings() != null)) {
          AdLogger.logEvent(
              adWebView.getAdSettings().source, adWebView.isAttached(),
              "awfllc");
        }
        webViewListener.onLoad(!shouldClose);
        webViewListener = null;
      }
    }
    adWebView.hideAd();
  }

  @Override
  public void decrementPending() {
    // The counter can go below zero; notifyLoadFinished treats any value up to 0 as nothing
    // pending.
    loadingCount--;
    this.notifyLoadFinished();
  }

  @Override
  public void incrementPending() {
    synchronized (lock) {}
    loadingCount++;
    this.notifyLoadFinished();
  }

  /**
   * Returns a response with empty MIME type, encoding and body when the flag is on, else null;
   * used for failed or rejected loads.
   */
  public static WebResourceResponse emptyResponse() {
    if (AdsConfig.INSTANCE.settings.get(FlagKeys.emptyResponseFlag)) {
      return new WebResourceResponse("", "", new ByteArrayInputStream(new byte[0]));
    }
    return null;
  }

  @Override
  public void onAdSizeChanged(int width, int height, boolean hasChanged) {
    mraidHandler.updateSize(width, height);
    if (viewabilityTracker != null) {
      viewabilityTracker.updateSize(width, height);
    }
  }

  /**
   * Stops when the controller is disabled or the count is at or below zero; otherwise captures the
   * view and, if the controller is still enabled, posts a ViewPositionRunnable with the same count
   * 100 ms later.
   */
  public void retryViewability(View content, SafeBrowsingReporter controller, int count) {
    if (!controller.isEnabled()) {
      return;
    }
    if (count <= 0) {
      return;
    }
    controller.captureWebView(content);
    if (controller.isEnabled()) {
      AdUtil.handler.postDelayed(new ViewPositionRunnable(this, content, controller, count), 100);
    }
  }

  /**
   * Marks the failure before notifying so notifyLoadFinished sees it.
   */
  @Override
  public void onLoadError(ResourceRequest request) {
    loadFailed = true;
    if (closeHandler != null) {
      closeHandler.onEvent();
      closeHandler = null;
    }
    notifyLoadFinished();
  }

  @Override
  public void setPageFinishedCallback(ReportListener listener) {
    this.closeHandler = listener;
  }

  @Override
  public void setLoadListener(LoadCallback listener) {
    this.webViewListener = listener;
  }

  /**
   * Before the ad is ready both eventListener and overlayProperties go into the overlay; once
   * ready, overlayProperties is dropped and eventListener is kept only for a high-priority
   * overlay. Example: ready and not high priority gives null for both.
   */
  public void openIntent(OverlayParcel plugin) {
    AdOverlayInfoParcel overlay;
    final boolean hasLoaded = adWebView.isReady();
    Teardownable eventListener = (!hasLoaded || adWebView.getAdOverlay().isHighPriority())
        ? this.eventListener : null;
    OverlayCallbacks overlayProperties = hasLoaded ? null : this.overlayProperties;
    overlay =
        new AdOverlayInfoParcel(
            plugin, eventListener, overlayProperties, adOverlayState, adWebView.getAdMetadata());
    launchOverlay(overlay);
  }

  /**
   * The overlay launches with the flag true when there is no tracker or it is not viewable. The
   * click URL recorded is overlay.url, else launchInfo.dataUrl, else null.
   */
  public void launchOverlay(AdOverlayInfoParcel overlay) {
    ViewabilityTracker tracker = this.viewabilityTracker;
    boolean isViewable = (tracker != null) && tracker.isViewable();
    OverlayAnalytics launcher = ServiceLocator.INSTANCE.analyticsConfig;
    OverlayAnalytics.launch(adWebView.getContext(), overlay, !isViewable);
    if (adController != null) {
      adController.setClickUrl(
          overlay.url != null ? overlay.url
              : ((overlay.launchInfo != null) ? overlay.launchInfo.dataUrl : null));
    }
  }

  /**
   * Uses the API 26 crash and priority details; the return value comes from adWebView.isAdShowing.
   */
  @Override
  @TargetApi(26)
  public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
    return adWebView.isAdShowing(detail.didCrash(), detail.rendererPriorityAtExit());
  }

  /**
   * Every request is first recorded by the controller. A mraid.js request gets a generated script
   * response; others are rewritten, and an unchanged URL is served from a cached file if one
   * exists, else fetched only when tracing and interceptAll are both on. A changed URL always goes
   * through fetchUrl. Any exception or NoClassDefFoundError is reported and emptyResponse is
   * returned.
   */
  @Override
  public WebResourceResponse interceptRequest(ResourceRequest req) {
    SafeBrowsingReporter adController = this.adController;
    if (adController != null) {
      adController.recordResource(req.url, req.headers, 1);
    }
    WebResourceResponse response;

    // The file name is the last path segment of the URL string, compared without case: a URL
    // ending in /js/MRAID.js matches, but one ending in mraid.js?v=1 does not.
    File mraidFile = new File(req.url);
    if (!"mraid.js".equalsIgnoreCase(mraidFile.getName())) {
      response = null;
    } else {
      scheduleReadyCallback();
      // Get configured JavaScript to load.
      FlagValue<String> scriptFlag;
      // High-priority overlay wins over ready state, which wins over the default script.
      if (adWebView.getAdOverlay().isHighPriority()) {
        scriptFlag = FlagKeys.mraidOverlayScriptFlag;
      } else if (adWebView.isReady()) {
        scriptFlag = FlagKeys.mraidReadyScriptFlag;
      } else {
        scriptFlag = FlagKeys.mraidDefaultScriptFlag;
      }
      String script = AdsConfig.INSTANCE.settings.get(scriptFlag);
      response = ServiceLocator.INSTANCE.urlNavigatorFactory.createMraidResponse(
          adWebView.getContext(), adWebView.getAdMetadata().version, script);
    }
    // A null script response falls through to the normal rewrite and cache path.
    if (response != null) {
      return response;
    }
    try {
      String resolvedUrl = AdUtil.rewriteUrl(req.url, adWebView.getContext(),
          hasMraid);
      if (resolvedUrl.equals(req.url)) {
        CacheSpan resourceInfo = CacheSpan.fromUrl(req.url);
        if (resourceInfo != null) {
          ParcelableFileHolder cachedFile =
              ServiceLocator.INSTANCE.tokenProvider.executeRequest(resourceInfo);
          if ((cachedFile != null) && cachedFile.hasFileDescriptor()) {
            return new WebResourceResponse("", "", cachedFile.openStream());
          }
        }
        if (!ResponseTracker.isEnabled() || !ResponseFlags.interceptAll.get()) {
          return null;
        }
        return fetchUrl(req);
      }
      return fetchUrl(req);
    } catch (Exception | NoClassDefFoundError e) {
      ErrorLogEntry fileCache = ServiceLocator.INSTANCE.fileCache;
      ErrorReporter.create(fileCache.context, fileCache.versionInfo)
          .report(e, "AdWebViewClient.interceptRequest");
      return emptyResponse();
    }
  }

  /**
   * Follows up to 20 redirects by hand, opening a new connection per hop with 10 s timeouts and
   * the request's headers. A non-HTTP connection throws. For a 3xx code, a missing Location
   * throws, a tel: target returns null, and a non-http(s) target returns emptyResponse; any other
   * status is read through AdUtil.readResponse. The 21st redirect is never followed: the loop ends
   * and throws.
   */
  public WebResourceResponse fetchUrl(ResourceRequest req) throws IOException {
    URL url = new URL(req.url);
    for (int redirects = 0; redirects < 20; redirects++) {
      URLConnection urlConnection = url.openConnection();
      urlConnection.setConnectTimeout(10000);
      urlConnection.setReadTimeout(10000);
      for (Map.Entry<String, String> header : req.headers.entrySet()) {
        urlConnection.addRequestProperty(header.getKey(), header.getValue());
      }
      if (!(urlConnection instanceof HttpURLConnection)) {
        throw new IOException("Invalid protocol.");
      }
      HttpURLConnection httpUrlConnection = (HttpURLConnection) urlConnection;
      ServiceLocator.INSTANCE.urlNavigatorFactory.configure(adWebView.getContext(), adWebView.getAdMetadata().version,
          httpUrlConnection, 60000);
      ResponseTracker networkTracer = new ResponseTracker(null);
      networkTracer.onRequest(httpUrlConnection, null);
      int responseCode = httpUrlConnection.getResponseCode();
      networkTracer.onResponse(httpUrlConnection, responseCode);

      if ((responseCode >= 300) && (responseCode < 400)) {
        String location = httpUrlConnection.getHeaderField("Location");
        if (location == null) {
          throw new IOException("Missing Location header in redirect");
        }
        if (location.startsWith("tel:")) {
          return null;
        }
        // A relative Location resolves against the current URL, so a target such as "next"
        // replaces the last path segment.
        url = new URL(url, location);
        String protocol = url.getProtocol();
        if (protocol == null) {
          AdLogger.error("Protocol is null");
          return emptyResponse();
        } else if (!protocol.equals("http") && !protocol.equals("https")) {
          AdLogger.error(
              protocol.length() != 0 ? "Unsupported scheme: ".concat(protocol)
                  : new String("Unsupported scheme: "));
          return emptyResponse();
        }
        AdLogger.debug(
            location.length() != 0 ? "Redirecting to ".concat(location)
                : new String("Redirecting to "));
        // Releases the current hop before the loop opens the next connection.
        httpUrlConnection.disconnect();
      } else {
        return AdUtil.readResponse(httpUrlConnection);
      }
    }
    throw new IOException("Too many redirects (20)");
  }

  /**
   * Stores the argument in interceptEnabled, read back through isInterceptEnabled.
   */
  @Override
  public void setPaused(boolean interceptEnabled) {
    synchronized (lock) {
      this.interceptEnabled = interceptEnabled;
    }
  }

  /**
   * Returns true when the URL is consumed here and false only for http or https under custom
   * close, which lets the web view load it. Handler paths win first. Under custom close,
   * eventListener is dismissed and the click URL recorded only on the first such navigation, since
   * the listener is then nulled.
   */
  @Override
  public boolean shouldOverrideUrl(ResourceRequest req) {
    AdLogger.debug(
        "AdWebView shouldOverrideUrlLoading: ".concat(String.valueOf(req.url)));
    Uri data = req.uri;
    if (pathHandlers.matches(data)) {
      return true;
    }
    if (useCustomClose) {
      String scheme = data.getScheme();
      if (("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))) {
        if ((eventListener != null)) {
          eventListener.dismiss();
          SafeBrowsingReporter adController = this.adController;
          if (adController != null) {
            adController.setClickUrl(req.url);
          }
          eventListener = null;
        }
        return false;
      }
    }
    // When the web view will not draw, the URL is only logged yet still reported as consumed.
    if (!adWebView.getWebView().willNotDraw()) {
      try {
        ConfigStore signalsProvider = adWebView.getSignal();
        if (signalsProvider != null && signalsProvider.shouldAppend(data)) {
          data = signalsProvider.appendParameters(
              data, adWebView.getContext(), adWebView.getView(), adWebView.getActivity());
        }
      } catch (LookupException e) {
        AdLogger.error(
            "Unable to append parameter to URL: ".concat(String.valueOf(req.url)));
      }
      // openHandler gets the original req.url, while the intent fallback uses data with any
      // appended parameters.
      if ((openHandler != null) && !openHandler.isBlocked()) {
        openHandler.openUrl(req.url);
      } else {
        // Fall back to AndroidIntent.
        openIntent(new OverlayParcel("android.intent.action.VIEW", data.toString(), null, null, null, null, null));
      }
    } else {
      AdLogger.error(
          "AdWebView unable to handle URL: ".concat(String.valueOf(req.url)));
    }
    return true;
  }

  @Override
  public void dispatchRequest(ResourceRequest req) {
    // The match result is discarded here.
    pathHandlers.matches(req.uri);
  }

  /**
   * Resets the shared container when the page starting belongs to the overlay's container web
   * view.
   */
  @Override
  public void onPageStarted(WebView view, String url, Bitmap favicon) {
    AdVideoHost overlayState = this.adWebView.getAdOverlayState();
    if (overlayState != null
        && view == (overlayState.container == null ? null : WebViewContainer.getWebView())
        && overlayState.container != null) {
      WebViewContainer.reset();
    }
    super.onPageStarted(view, url, favicon);
  }

  @Override
  public void destroyAdView() {
    this.shouldClose = true;
    this.notifyLoadFinished();
  }

  /**
   * Under lock, turns custom close off, sets paused, which isReady reports, and queues
   * MraidScriptLoader; interceptRequest calls this for each mraid.js request.
   */
  @Override
  public void scheduleReadyCallback() {
    synchronized (lock) {
      useCustomClose = false;
      paused = true;
      Executors2.executor.execute(new MraidScriptLoader(this));
    }
  }

  @Override
  public boolean isReady() {
    // paused is volatile, so this read needs no lock.
    return paused;
  }

  @Override
  public UrlNavigator getAdWebViewListener() {
    return openHandler;
  }

  @Override
  public SafeBrowsingReporter getWebViewTracker() {
    return adController;
  }

  /**
   * Takes effect on the next dispatch through pathHandlers.
   */
  @Override
  public void addGmsgHandler(String path, ParameterizedListener<? super AdWebView> handler) {
    pathHandlers.put(path, handler);
  }

  @Override
  public void removeGmsgHandler(String path, ParameterizedListener<? super AdWebView> handler) {
    pathHandlers.remove(path, handler);
  }

  public boolean getHasUserGesture() {
    synchronized (lock) {
      return hasUserGesture;
    }
  }

  public boolean isInterceptEnabled() {
    synchronized (lock) {
      return interceptEnabled;
    }
  }
}
