/*
 * WebView client for an ad view. It routes gmsg messages from page content to handlers registered
 * per path, intercepts resource requests and navigations, and decides when the page load counts as
 * complete. setupGmsgHandlers fills the path map and stores the listeners, resetState empties
 * them, and handleGmsgUri (reached from onLoadResource or shouldOverrideUrlLoading) reads the map
 * and hands each query to dispatchGmsg. finishLoadIfReady decides completion from pageStarted,
 * pendingCounter and destroyRequested, which onPageFinished, incrementPending, decrementPending
 * and destroyAdView update just before calling it. Resource requests may be rewritten, served from
 * a cached file, or fetched here with redirects followed by hand.
 */
package app.ads2;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import ad.overlay.AdOverlayInfoParcel;

import app.ads2.Preconditions.AdLogger;
import ad.overlay.OverlayCallbacks;
import ad.overlay.OverlayDismissListener;
import ad.overlay.OverlayParcel;
import ad.overlay.OverlayAnalytics;
import app.runtime.ServiceLocator;
import app.runtime.UrlNavigator;
import app.util.MiscUtils;
import ads.internal.AdUtil;
import ads.internal.UriLoader;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.GuardedBy;

@ParametersAreNonnullByDefault
public class AdWebViewClient2 extends WebViewClient implements OverlayController {

  /**
   * Maximum number of requests fetchWithRedirects makes for one URL. The post-decrement loop runs
   * exactly this many times, so if the 20th response is still a redirect the method throws an
   * IOException.
   */
  private static final int REDIRECT_LIMIT = 20;

  /**
   * Redirects whose Location starts with this prefix end the fetch with a null response instead of
   * being followed.
   */
  private static final String TEL_SCHEME = "tel:";

  /**
   * Maps a gmsg URI path such as /open to every handler registered for it, in registration order.
   * The lists are CopyOnWriteArrayList, so dispatchGmsg can iterate while handlers are added or
   * removed.
   */
  public final HashMap<String, List<ParameterizedListener<? super AdWebView>>>
      gmsgHandlers = new HashMap<>();

  public View.OnAttachStateChangeListener attachStateListener;

  public final Object lock = new Object();

  public final TaskLogger adEventListener;

  /**
   * Set by onPageFinished once a page loads while the view is not collapsed. It is one of the
   * inputs to finishLoadIfReady.
   */
  public boolean pageStarted;
  /**
   * Set by destroyAdView. It makes finishLoadIfReady fire the load listener with false whatever
   * the page state.
   */
  public boolean destroyRequested;

  /**
   * Outstanding work counted by incrementPending and decrementPending. The load counts as done
   * only at zero or below.
   */
  public int pendingCounter;

  /**
   * Set by markLoadComplete, cleared by resetState and read by isLoadComplete.
   */
  @GuardedBy("lock") public boolean readyFlag;

  public AdWebView adWebView;

  public Teardownable loadStopListener;

  public OverlayCallbacks overlayCallback;
  public OverlayDismissListener overlayExtras;

  public ReportListener pageFinishedCallback;
  public LoadCallback pendingLoadListener;

  public AppEventListener appEventSource;
  public BundleListener metadataFactory;

  /**
   * When true, the first http or https navigation in the ad's own WebView dismisses
   * loadStopListener and is then left to the WebView. Cleared by scheduleReadyCallback and
   * resetState.
   */
  public boolean interceptNavigation = false;

  @GuardedBy("lock") public boolean readyToLoad;

  /**
   * Receives every size change, and is also registered as the /mraidLoaded handler.
   */
  public final WebViewSession sizeController;

  @GuardedBy("lock") public boolean paused;
  public boolean useSafeBrowsing;

  /**
   * Created in setupGmsgHandlers and null before that and after resetState, which is why each use
   * checks it for null.
   */
  public ViewabilityTracker resizeManager;
  public SafeBrowsingReporter webViewTracker;
  /**
   * Navigator returned by getAdWebViewListener. setupGmsgHandlers builds a default one when the
   * caller passes none.
   */
  public UrlNavigator clickHandler;

  /**
   * Constructor for the {@link AdWebViewClient2}.
   */
  public AdWebViewClient2(AdWebView adWebView, TaskLogger adEventListener, boolean readyToLoad) {
    this.adEventListener = adEventListener;

    this.adWebView = adWebView;
    this.readyToLoad = readyToLoad;
    // Built once per client, so the same session object outlives resetState and later
    // setupGmsgHandlers calls.
    this.sizeController =
        new WebViewSession(adWebView, adWebView.getAdContext(), new WebSettings2(adWebView.getContext()));
    this.resizeManager = null;
  }

  /**
   * Creates an appropriate empty response for the AdWebView's setting.
   *
   * @return The WebResourceResponse depending on AdWebView's settings.
   */
  public static WebResourceResponse createEmptyResponse() {
    WebResourceResponse response = null;
    final FlagValue<Boolean> isEnabled = FlagKeys.returnEmptyResponse;
    // Null unless the flag is on. For WebView a null result means it loads the resource itself,
    // while this zero-byte response with empty MIME type and encoding makes it load nothing.
    if (AdsConfig.INSTANCE.settings.get(isEnabled).booleanValue()) {
      response = new WebResourceResponse("", "", new ByteArrayInputStream(new byte[0]));
    }
    return response;
  }

  /**
   * Show the AdOverlay populated from parcel.
   *
   * @param parcel Populated AdOverlayInfoParcel.
   */
  public final void showOverlay(AdOverlayInfoParcel parcel) {
    // When the viewability tracker reports the ad as viewable, launch gets false as its last
    // argument. With no tracker it gets true.
    final boolean leaveLock = resizeManager != null ? resizeManager.isViewable() : false;
    OverlayAnalytics.launch(adWebView.getContext(), parcel, !leaveLock);
    if (webViewTracker != null) {
      // The click URL falls back to the launch info's data URL when the parcel has none of its
      // own, and it can still end up null.
      String url = parcel.url;
      final OverlayParcel intentInfo = parcel.launchInfo;
      if (url == null && intentInfo != null) {
        url = intentInfo.dataUrl;
      }
      webViewTracker.setClickUrl(url);
    }
  }

  @Override
  public final void trackWebViewAttach() {
    // There is nothing to track without a reporter, and only setupGmsgHandlers sets one.
    if (webViewTracker == null) {
      return;
    }
    WebView webViewItself = adWebView.getWebView();
    // An already attached view starts the capture retries at once, with a budget of 10.
    if (ServiceLocator.INSTANCE.serviceClient.isViewAttached(webViewItself)) {
      retryViewability(webViewItself, webViewTracker, 10);
      return;
    }
    // Any earlier listener is removed first, so at most one ViewAttachListener sits on the view at
    // a time.
    if (attachStateListener != null) {
      adWebView.getView().removeOnAttachStateChangeListener(attachStateListener);
    }
    attachStateListener = new ViewAttachListener(this, webViewTracker);
    adWebView.getView().addOnAttachStateChangeListener(attachStateListener);
  }

  public final WebResourceResponse fetchWithRedirects(String url, Map<String, String> requestHeaders)
      throws IOException {
    URL currentUrl = new URL(url);
    int redirectLimit = REDIRECT_LIMIT;

    // Each pass opens a new connection, so the timeouts apply per hop and the caller's headers are
    // re-added on every hop.
    while (redirectLimit-- > 0) {
      URLConnection connection = currentUrl.openConnection();
      connection.setConnectTimeout(10000);
      connection.setReadTimeout(10000);
      for (Map.Entry<String, String> header : requestHeaders.entrySet()) {
        connection.addRequestProperty(header.getKey(), header.getValue());
      }
      if (connection instanceof HttpURLConnection) {
        HttpURLConnection httpConnection = (HttpURLConnection) connection;

        ServiceLocator.INSTANCE.urlNavigatorFactory.configure(
            adWebView.getContext(), adWebView.getAdMetadata().version, httpConnection, 60000);
        // The tracker sees the request and the status of every hop, redirects included.
        ResponseTracker currentResponse = new ResponseTracker(null);
        currentResponse.onRequest(httpConnection, /* parser */ null);
        int status = httpConnection.getResponseCode();
        currentResponse.onResponse(httpConnection, status);
        // Only 3xx statuses are followed. Any other status, errors included, is read and returned
        // as the response.
        if (status >= 300 && status < 400) {
          String location = httpConnection.getHeaderField("Location");
          if (location == null) {
            throw new IOException("Missing Location header in redirect");
          }
          // A tel: redirect returns null, which from shouldInterceptRequest lets the WebView
          // handle the original request.
          if (location.startsWith(TEL_SCHEME)) {
            return null;
          }
          // Location is resolved against the current URL, so a relative value such as /next keeps
          // the current scheme and host.
          currentUrl = new URL(currentUrl, location);
          String scheme = currentUrl.getProtocol();
          // A missing scheme, or one other than http or https, ends the chain with the empty
          // response rather than an exception.
          if (scheme == null) {
            AdLogger.error("Protocol is null");
            return createEmptyResponse();
          } else if (scheme.equals("http") || scheme.equals("https")) {
            AdLogger.debug(!location.isEmpty() ? "Redirecting to ".concat(location) : new String("Redirecting to "));
            // The finished hop is disconnected before the loop opens the next URL.
            httpConnection.disconnect();
            continue;
          } else {
            AdLogger.error(!scheme.isEmpty() ? "Unsupported scheme: ".concat(scheme) : new String("Unsupported scheme: "));
            return createEmptyResponse();
          }
        } else {
          return AdUtil.readResponse(httpConnection);
        }
      } else {
        // Connections that are not HTTP, such as one for a file URL, are rejected.
        throw new IOException("Invalid protocol.");
      }
    }
    throw new IOException("Too many redirects (20)");
  }

  /**
   * If it is ready, calls the listener set in
   * {@link #setLoadListener} and clears it.
   *
   */
  public final void finishLoadIfReady() {
    // Ready means a listener is waiting and either the page has finished with no pending work or
    // destroy was requested. Example: after onPageFinished with pendingCounter at 1 it waits;
    // decrementPending brings it to 0 and the listener gets true. A destroyAdView call instead
    // gives false.
    if (pendingLoadListener != null
        && (pageStarted && pendingCounter <= 0 || destroyRequested)) {
      final FlagValue<Boolean> testPageLoad = FlagKeys.logLoadComplete;
      // The event is logged only when the flag is on and the ad settings exist.
      if (AdsConfig.INSTANCE.settings.get(testPageLoad).booleanValue() && adWebView.getAdSettings() != null) {
        AdLogger.logEvent(
            adWebView.getAdSettings().source,
            adWebView.isAttached(),
            "awfllc");
      }
      pendingLoadListener.onLoad(!destroyRequested);
      // Clearing the listener makes it fire at most once per setLoadListener call.
      pendingLoadListener = null;
    }
    // Runs on every call, whether or not the listener fired.
    adWebView.hideAd();
  }

  @Override
  public void onPageStarted(WebView webView, String url, Bitmap favicon) {
    AdVideoHost adOverlay = adWebView.getAdOverlayState();
    // The shared container is reset only when this page start comes from the WebView the overlay
    // container holds.
    if (adOverlay != null
        && webView == (adOverlay.container == null ? null : WebViewContainer.getWebView())
        && adOverlay.container != null) {
      WebViewContainer.reset();
    }
    super.onPageStarted(webView, url, favicon);
  }

  /**
   * Resets the client state after an adView is done with it.
   */
  public final void resetState() {
    // The reporter sends its report before its reference is dropped.
    if (webViewTracker != null) {
      webViewTracker.sendReport();
      webViewTracker = null;
    }
    if (attachStateListener != null) {
      adWebView.getView().removeOnAttachStateChangeListener(attachStateListener);
    }
    // Clearing under lock keeps concurrent addGmsgHandler or removeGmsgHandler calls from
    // interleaving with the reset. The viewability tracker is released before its reference is
    // dropped.
    synchronized (lock) {
      gmsgHandlers.clear();
      loadStopListener = null;
      overlayCallback = null;
      pendingLoadListener = null;
      pageFinishedCallback = null;
      metadataFactory = null;
      appEventSource = null;
      interceptNavigation = false;
      readyToLoad = false;
      readyFlag = false;
      overlayExtras = null;
      if (resizeManager != null) {
        resizeManager.release(true);
        resizeManager = null;
      }
    }
  }

  @Override
  public final void destroyAdView() {
    if (adEventListener != null) {
      this.adEventListener.log(EventType.DELAY_PAGE_LOAD_CANCELLED_AD);
    }

    // The flag is set before finishLoadIfReady runs, so a waiting load listener fires with false
    // even if the page never finished.
    destroyRequested = true;
    finishLoadIfReady();
    final FlagValue<Boolean> destroyViewOnPageLoadCancel = FlagKeys.destroyOnCancel;
    if (AdsConfig.INSTANCE.settings.get(destroyViewOnPageLoadCancel).booleanValue()) {
      adWebView.destroy();
    }
  }

  @Override
  public final void setupGmsgHandlers(
      Teardownable loadStopListener,
      BundleListener metadataGmsgHandler,
      OverlayCallbacks overlayCallback,
      AppEventListener appEventGmsgHandler,
      OverlayDismissListener overlayExtras,
      boolean interceptNavigation,
      ExtraHandler conversionHandler,
      UrlNavigator customRendererClickHandler,
      ImpressionTracker impressionTracker,
      SafeBrowsingReporter webViewTracker,
      ClickTracker clickHandler,
      TaskDispatcher clickSignals,
      OpenOptions adWebViewOpenListener) {
    // Without a navigator from the caller, a default one bound to this context and the reporter is
    // built, and getAdWebViewListener later returns it.
    if (customRendererClickHandler == null) {
      customRendererClickHandler =
          new UrlNavigator(
              adWebView.getContext(),
              webViewTracker
          );
    }
    // One tracker is shared by the /mraid and /open handlers and kept in resizeManager for size
    // updates.
    final ViewabilityTracker resizeManager = new ViewabilityTracker(adWebView, impressionTracker);
    this.webViewTracker = webViewTracker;

    // /adMetadata is registered only when its flag is on; otherwise no handler for that path is
    // added here.
    final FlagValue<Boolean> isMetadataReporterEnabled = FlagKeys.adMetadataEnabled;
    if (AdsConfig.INSTANCE.settings.get(isMetadataReporterEnabled).booleanValue()) {
      addGmsgHandler(
          "/adMetadata",
          new AdMetadataGmsgHandler(
              metadataGmsgHandler
          ));
    }
    // addGmsgHandler appends, so calling this method again without resetState in between gives
    // each path a second copy of its handler, and dispatch runs both.
    addGmsgHandler("/appEvent", new AppEventListener2(appEventGmsgHandler));
    addGmsgHandler("/backButton", GmsgHandlers.backButton);
    addGmsgHandler(
        "/refresh",
        GmsgHandlers.refresh
    );
    addGmsgHandler("/canOpenApp", GmsgHandlers.canOpenApp);
    addGmsgHandler("/canOpenURLs", GmsgHandlers.canOpenUrls);
    addGmsgHandler("/canOpenIntents", GmsgHandlers.canOpenIntents);
    addGmsgHandler("/close", GmsgHandlers.close);
    addGmsgHandler("/customClose", GmsgHandlers.customClose);
    addGmsgHandler("/instrument", GmsgHandlers.instrument);
    addGmsgHandler("/delayPageLoaded", GmsgHandlers.delayPageLoaded);
    addGmsgHandler("/delayPageClosed", GmsgHandlers.delayPageClosed);
    addGmsgHandler("/getLocationInfo", GmsgHandlers.getLocationInfo);
    addGmsgHandler("/log", GmsgHandlers.log);
    addGmsgHandler(
        "/mraid",
        new MraidHandler(
            customRendererClickHandler,
            resizeManager,
            impressionTracker
        ));
    addGmsgHandler(
        "/mraidLoaded",
        sizeController
    );
    addGmsgHandler(
        "/open",
        new OpenHandler<AdWebView>(
            customRendererClickHandler,
            resizeManager,
            clickHandler,
            adWebViewOpenListener));
    addGmsgHandler("/precache", new PrecacheHandler());
    addGmsgHandler("/touch", GmsgHandlers.touch);
    addGmsgHandler("/video", GmsgHandlers.video);
    addGmsgHandler("/videoMeta", GmsgHandlers.videoMeta);

    // The tracking /click and /httpTrack handlers need both the click tracker and the dispatcher.
    // If either is null, the fallback handlers are used instead.
    if (clickHandler != null && clickSignals != null) {
      addGmsgHandler(
          "/click", new ClickUrlHandler(clickSignals, clickHandler));
      addGmsgHandler(
          "/httpTrack", new HttpTrackHandler(clickSignals, clickHandler));
    } else {
      addGmsgHandler("/click", GmsgHandlers.clickFallback);
      addGmsgHandler("/httpTrack", GmsgHandlers.httpTrackFallback);
    }
    // This handler is added only when the scheduler reports itself enabled for the context.
    if (ServiceLocator.INSTANCE.scheduler.isEnabled(
        adWebView.getContext())) {
      addGmsgHandler(
          "/logScionEvent",
          new ScionLogHandler(adWebView.getContext()));
    }

    // The remaining fields are assigned only after all handlers are registered. webViewTracker is
    // the exception, set before registration.
    this.resizeManager = resizeManager;
    this.loadStopListener = loadStopListener;
    this.overlayCallback = overlayCallback;
    this.metadataFactory = metadataGmsgHandler;
    this.appEventSource = appEventGmsgHandler;
    this.overlayExtras = overlayExtras;
    this.clickHandler = customRendererClickHandler;
    this.interceptNavigation = interceptNavigation;
  }

  public final WebResourceResponse interceptRequest(String url, Map<String, String> requestHeaders) {
    try {
      // A rewritten URL is always fetched here, with redirects followed, instead of letting the
      // WebView load the original.
      final String rewrittenUrl = AdUtil.rewriteUrl(url, adWebView.getContext(),
                                                      useSafeBrowsing);
      if (!rewrittenUrl.equals(url)) {
        return fetchWithRedirects(rewrittenUrl, requestHeaders);
      }

      // Next, a cached file for the URL is streamed directly when one with a file descriptor
      // exists, with MIME type and encoding left empty.
      final CacheSpan cacheEntryKey = CacheSpan.fromUrl(url);
      ParcelableFileHolder imageLoaderEntry = null;
      if (cacheEntryKey != null) {
        imageLoaderEntry = ServiceLocator.INSTANCE.tokenProvider.executeRequest(cacheEntryKey);
      }
      if (imageLoaderEntry != null && imageLoaderEntry.hasFileDescriptor()) {
        return new WebResourceResponse(
            "", "", imageLoaderEntry.openStream());
      }

      // Otherwise the request is fetched here only when both switches are on. Returning null lets
      // the WebView load it normally.
      if (ResponseTracker.isEnabled() && ResponseFlags.interceptAll.get().booleanValue()) {
        return fetchWithRedirects(url, requestHeaders);
      } else {
        return null;
      }
    } catch (final Exception | NoClassDefFoundError e) {
      final ErrorLogEntry entry = ServiceLocator.INSTANCE.fileCache;
      ErrorReporter.create(entry.context, entry.versionInfo).report(e, "AdWebViewClient.interceptRequest");
      return createEmptyResponse();
    }
  }

  /**
   * Intercept a GMSG URL. Call the corresponding GMSG handler for that URL.
   *
   * @param uri URI received from "gmsg://" scheme
   */
  @Override
  public final void handleGmsgUri(final Uri uri) {
    // Handlers are looked up by the exact URI path; query parameters are not part of the key.
    String path = uri.getPath();
    final List<ParameterizedListener<? super AdWebView>> handlers = gmsgHandlers.get(path);
    if (handlers != null) {
      final FlagValue<Boolean> disableQueryInfo = FlagKeys.parseQueryAsync;
      final AdUtil result = ServiceLocator.INSTANCE.urlNavigatorFactory;
      // With the flag off, the query is parsed and the handlers run on the calling thread. With it
      // on, UriLoader parses on the I/O executor and the result reaches MapStoreCallback on the
      // main executor, together with the same handler list and path.
      if (!AdsConfig.INSTANCE.settings.get(disableQueryInfo).booleanValue()) {
        dispatchGmsg(AdUtil.parseQuery(uri), handlers, path);
        return;
      }
      final ExecutableFuture uriFuture =
          FutureUtils.transform(
              FutureUtils.immediateFuture(null),
              new UriLoader(result, uri),
              Executors2.ioExecutor);
      uriFuture.addListener(
          new FutureCallbackTask<>(
              uriFuture,
              new MapStoreCallback(
                  this, handlers, path)),
          Executors2.mainExecutor);
      return;
    }
    // An unmatched path is logged with the whole URI. When reporting is on and the file cache
    // holds a value, the path also goes to PathDispatcher on the I/O executor.
    String cleanupPath = String.valueOf(uri);
    Preconditions.AdLogger.info(new StringBuilder(32 + cleanupPath.length())
        .append("No GMSG handler found for GMSG: ").append(cleanupPath).toString());

    if (AdsConfig.INSTANCE.settings.get(FlagKeys.reportUnhandledGmsg).booleanValue()
        && ServiceLocator.INSTANCE.fileCache.get() != null) {
      Executors2.ioExecutor.execute(new PathDispatcher(path));
    }
  }

  @Override
  public final void setAdSize(int widthInPixels, int heightInPixels) {
    // Before setupGmsgHandlers or after resetState there is no tracker, and the size is dropped.
    if (this.resizeManager != null) {
      this.resizeManager.width = widthInPixels;
      this.resizeManager.height = heightInPixels;
    }
  }

  @Override
  public final void markLoadComplete(boolean isTerminal) {
    synchronized (lock) {
      // isTerminal does not change the result: any call marks the load complete until resetState
      // clears it.
      this.readyFlag = true;
    }
  }

  @Override
  public void stopLoading() {
    if (loadStopListener != null) {
      loadStopListener.dismiss();
    }
  }

  /**
   * Returns whether ad view is paused or not.
   *
   * @return Whether ad view is paused.
   */
  public final boolean isPaused() {
    synchronized (lock) {
      return paused;
    }
  }

  @Override
  public final void decrementPending() {
    // The counter can go below zero; finishLoadIfReady treats any value at or below zero as no
    // pending work.
    this.pendingCounter--;
    finishLoadIfReady();
  }

  @Override
  public final void onAdSizeChanged(int widthInPixels, int heightInPixels, boolean isResizeEvent) {
    // The session always gets the new size; the viewability tracker gets it only once it exists.
    sizeController.updateSize(widthInPixels, heightInPixels);
    if (resizeManager != null) {
      resizeManager.updateSize(widthInPixels, heightInPixels);
    }
  }

  // Retries every 100 ms while the tracker still needs the view.
  public final void retryViewability(
      final View view, final SafeBrowsingReporter webViewTracker, final int retries) {
    // Stops when the reporter no longer wants captures or the retry budget is used up. The state
    // is checked again after capturing, because the capture can switch the reporter off.
    if (!webViewTracker.isEnabled() || retries <= 0) {
      return;
    }
    webViewTracker.captureWebView(view);
    if (!webViewTracker.isEnabled()) {
      return;
    }
    // The next attempt runs on the main handler after 100 ms, and the retry count is passed to
    // ViewRunnable unchanged.
    AdUtil.handler.postDelayed(
        new ViewRunnable(
            this, view, webViewTracker, retries), 100L);
  }

  /**
   * Removes a handler for the given path.
   *
   * @param path the path to remove an exact-match handler for.
   * @param handler the exact-match handler to remove for the given path.
   */
  public final void removeGmsgHandler(
      String path, ParameterizedListener<? super AdWebView> handler) {
    synchronized (lock) {
      final List<ParameterizedListener<? super AdWebView>> handlers = gmsgHandlers.get(path);
      if (handlers == null) {
        return;
      }
      // List.remove drops only the first equal entry, so a handler added twice stays registered
      // once. An unknown path or handler is ignored.
      handlers.remove(handler);
    }
  }

  /**
   * Removes all handlers for the given path matching the given predicate.
   *
   * @param path the path to remove based on the predicate.
   * @param predicate a KeyWrapper predicate for checking against each listener for removing.
   */
  public final void removeGmsgHandlersMatching(
      String path, KeyWrapper<ParameterizedListener<? super AdWebView>> predicate) {
    synchronized (lock) {
      final List<ParameterizedListener<? super AdWebView>> handlers = gmsgHandlers.get(path);
      if (handlers == null) {
        return;
      }
      // Matches are gathered first and removed in one removeAll, which also drops every duplicate
      // of a matching handler. An emptied list stays in the map.
      List<ParameterizedListener<? super AdWebView>> removing = new ArrayList<>();
      for (ParameterizedListener<? super AdWebView> handler : handlers) {
        if (predicate.matches(handler)) {
          removing.add(handler);
        }
      }
      handlers.removeAll(removing);
    }
  }

  public final void dispatchGmsg(Map<String, String> query,
                            List<ParameterizedListener<? super AdWebView>> handlers,
                            String path) {

    // Level 2 turns on the verbose dump of the path and of each query key and value.
    if (AdLogger.isLoggable(2)) {
      String pathCopy = String.valueOf(path);
      Preconditions.AdLogger.info(!pathCopy.isEmpty()
                    ? "Received GMSG: ".concat(pathCopy) : new String("Received GMSG: "));
      for (String key : query.keySet()) {
        String value = query.get(key);
        int capacity = MiscUtils.stringLengthPlus(value, MiscUtils.stringLengthPlus(key, 4));
        Preconditions.AdLogger.info(new StringBuilder(capacity)
            .append("  ").append(key).append(": ").append(value).toString());
      }
    }

    // Each handler gets the same query map, in registration order, on the caller's thread.
    for (ParameterizedListener<? super AdWebView> listener : handlers) {
      listener.onEvent(adWebView, query);
    }
  }

  @Override
  public final void setPageFinishedCallback(ReportListener pageFinishedCallback) {
    this.pageFinishedCallback = pageFinishedCallback;
  }

  @Override
  public final void setLoadListener(LoadCallback pendingLoadListener) {
    // Replaces any earlier listener; only finishLoadIfReady fires it and clears it.
    this.pendingLoadListener = pendingLoadListener;
  }

  public final void openIntentOverlay(OverlayParcel overlayParcel) {
    // Once the view is ready, the overlay gets the stop listener only if the overlay is high
    // priority, and never gets the callback. Before that, both are passed through.
    final boolean isReadyCalled = adWebView.isReady();
    Teardownable loadStopListenerForOverlay;
    final OverlayCallbacks overlayCallbackForOverlay;

    if (isReadyCalled) {
      loadStopListenerForOverlay =
          adWebView.getAdOverlay().isHighPriority() ? loadStopListener : null;
    } else {
      loadStopListenerForOverlay = loadStopListener;
    }

    if (!isReadyCalled) {
      overlayCallbackForOverlay = overlayCallback;
    } else {
      overlayCallbackForOverlay = null;
    }

    AdOverlayInfoParcel adInfo =
        new AdOverlayInfoParcel(
            overlayParcel,
            loadStopListenerForOverlay,
            overlayCallbackForOverlay,
            overlayExtras,
            adWebView.getAdMetadata());
    showOverlay(adInfo);
  }

  @Override
  public final void incrementPending() {
    synchronized (lock) {
      // noop
    }
    this.pendingCounter++;
    finishLoadIfReady();
  }

  /**
   * Registers a handler for a given path.
   *
   * @param path the path to register a handler for.
   * @param handler the handler for the given path.
   */
  public final void addGmsgHandler(
      String path, ParameterizedListener<? super AdWebView> handler) {
    synchronized (lock) {
      // A path's list is created on its first registration. Duplicates are allowed, and each copy
      // is dispatched.
      List<ParameterizedListener<? super AdWebView>> handlers = gmsgHandlers.get(path);
      if (handlers == null) {
        handlers = new CopyOnWriteArrayList<>();
        gmsgHandlers.put(path, handlers);
      }
      handlers.add(handler);
    }
  }

  /**
   * Sets whether this client is paused.
   *
   * @param paused Whether this client is paused.
   */
  @Override
  public final void setPaused(boolean paused) {
    synchronized (lock) {
      this.paused = paused;
    }
  }

  @Override
  public final UrlNavigator getAdWebViewListener() {
    return this.clickHandler;
  }

  @Override
  public final void onLoadResource(WebView view, final String url) {
    String processedUrl = String.valueOf(url);
    Preconditions.AdLogger.info(!processedUrl.isEmpty() ? "Loading resource: ".concat(processedUrl) : new String("Loading resource: "));
    final Uri uri = Uri.parse(url);
    // Resource loads with the gmsg scheme and the expected host, both compared without case, are
    // treated as messages. The load itself is not blocked here.
    if ("gmsg".equalsIgnoreCase(uri.getScheme())
        && "mobileads.google.com".equalsIgnoreCase(uri.getHost())) {
      handleGmsgUri(uri);
    }
  }

  @Override
  public final void onPageFinished(WebView view, String url) {
    synchronized (lock) {
      // A collapsed view means the blank placeholder page finished. The ad is inflated and this
      // load is not counted, so pageStarted stays as it was and the listeners wait for the next
      // finish.
      if (adWebView.isCollapsed()) {
        Preconditions.AdLogger.info("Blank page loaded, 1...");
        adWebView.inflateAd();
        return;
      }
    }
    pageStarted = true;
    // The page-finished callback fires once and is cleared before the load check.
    if (pageFinishedCallback != null) {
      pageFinishedCallback.onEvent();
      pageFinishedCallback = null;
    }
    finishLoadIfReady();
  }

  @Override
  @TargetApi(26)
  public boolean onRenderProcessGone(final WebView view, RenderProcessGoneDetail detail) {
    // Returning true tells WebView the lost renderer was handled and the app keeps running.
    // Returning false lets the system end the app process.
    return adWebView.isAdShowing(detail.didCrash(), detail.rendererPriorityAtExit());
  }

  @Override
  public final boolean isReady() {
    synchronized (lock) {
      return readyToLoad;
    }
  }

  @Override
  public final SafeBrowsingReporter getWebViewTracker() {
    return webViewTracker;
  }

  @Override
  @TargetApi(11)
  public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
    // This callback has no request headers, so an empty map is passed on.
    return interceptRequest(url, Collections.<String, String>emptyMap());
  }

  @Override
  public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
    int keyCode = event.getKeyCode();
    // Returning true keeps these media and headset keys from the WebView so the host app receives
    // them. Every other key goes to the WebView.
    switch (keyCode) {
      case KeyEvent.KEYCODE_HEADSETHOOK:
      case KeyEvent.KEYCODE_MEDIA_AUDIO_TRACK:
      case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
      case KeyEvent.KEYCODE_MEDIA_STOP:
      case KeyEvent.KEYCODE_MEDIA_NEXT:
      case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
      case KeyEvent.KEYCODE_MEDIA_REWIND:
      case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
      case KeyEvent.KEYCODE_MUTE:
      case KeyEvent.KEYCODE_MEDIA_PLAY:
      case KeyEvent.KEYCODE_MEDIA_PAUSE:
      case KeyEvent.KEYCODE_MEDIA_CLOSE:
      case KeyEvent.KEYCODE_MEDIA_EJECT:
      case KeyEvent.KEYCODE_MEDIA_RECORD:
        return true;
      default:
        return false;
    }
  }

  @Override
  public final boolean shouldOverrideUrlLoading(WebView view, String url) {
    String uriString = String.valueOf(url);
    Preconditions.AdLogger.info(!uriString.isEmpty() ? "AdWebView shouldOverrideUrlLoading: ".concat(uriString) : new String("AdWebView shouldOverrideUrlLoading: "));
    Uri uri = Uri.parse(url);
    // gmsg messages are consumed here and never loaded as pages.
    if ("gmsg".equalsIgnoreCase(uri.getScheme())
        && "mobileads.google.com".equalsIgnoreCase(uri.getHost())) {
      handleGmsgUri(uri);
    } else {
      // Only the ad's own WebView and only http or https are affected. The first such navigation
      // dismisses the stop listener and clears it, and the WebView then loads the page as the base
      // class decides.
      if (this.interceptNavigation && view == adWebView.getWebView()) {
        String scheme = uri.getScheme();
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
          // Notify the listener once, then let the WebView load the page itself.
          if (loadStopListener != null) {
            loadStopListener.dismiss();
            if (webViewTracker != null) {
              webViewTracker.setClickUrl(url);
            }
            loadStopListener = null;
          }
          return super.shouldOverrideUrlLoading(view, url);
        }
      }
      // A view that will not draw only logs the URL. The method still returns true, so nothing is
      // loaded.
      if (adWebView.getWebView().willNotDraw()) {
        String unhandledUrl = String.valueOf(url);
        AdLogger.error(
            !unhandledUrl.isEmpty() ? "AdWebView unable to handle URL: ".concat(unhandledUrl) : new String("AdWebView unable to handle URL: "));
      } else {
        try {
          // Parameters are appended only when a signal store exists and accepts the URI. On
          // LookupException the unmodified uri is kept.
          final ConfigStore urlHandler = adWebView.getSignal();
          if (urlHandler != null && urlHandler.shouldAppend(uri)) {
            uri = urlHandler.appendParameters(uri, adWebView.getContext(),
                                          adWebView.getView(), adWebView.getActivity());
          }
        } catch (LookupException appendError) {
          String failedUrl = String.valueOf(url);
          AdLogger.error(
              !failedUrl.isEmpty() ? "Unable to append parameter to URL: ".concat(failedUrl) : new String("Unable to append parameter to URL: "));
        }
        // A navigator that is not blocked opens the original url string. Otherwise a VIEW intent
        // overlay is opened with uri, which may carry the appended parameters.
        if (clickHandler != null && !clickHandler.isBlocked()) {
          clickHandler.openUrl(url);
        } else {
          OverlayParcel overlayInfo =
              new OverlayParcel("android.intent.action.VIEW", uri.toString(), null, null, null, null, null);
          openIntentOverlay(overlayInfo);
        }
      }
    }
    // Returns true on every path except the intercepted http/https one, so the WebView never
    // follows these navigations itself.
    return true;
  }

  public final ViewTreeObserver.OnGlobalLayoutListener getGlobalLayoutListener() {
    synchronized (lock) {
      return null;
    }
  }

  @Override
  public final void scheduleReadyCallback() {
    // Under lock, this ends navigation interception, marks the client ready for isReady, and posts
    // RemoveViewTask to the main executor.
    synchronized (lock) {
      this.interceptNavigation = false;
      this.readyToLoad = true;
      Executors2.mainExecutor.execute(new RemoveViewTask(this));
    }
  }

  public final boolean isLoadComplete() {
    synchronized (lock) {
      return readyFlag;
    }
  }

  public final ViewTreeObserver.OnScrollChangedListener getScrollChangedListener() {
    synchronized (lock) {
      return null;
    }
  }
}
