/*
 * Frame layout that wraps another ad web view and stands in for it: nearly every interface call is
 * forwarded unchanged to the delegate, while destroy, expandAd, inflateAd, onPause, isAdShowing,
 * size queries, background clearing and getView are handled here. The delegate's view is added as
 * a child only if it was not yet loaded at construction. An AdVideoHost built over this container
 * owns an optional video underlay that inflateAd tears down and onPause pauses. The destroyed flag
 * makes the detach-and-forward path of isAdShowing run at most once and is what isAttached2
 * reports.
 */
package app.ads2;

import ad.overlay.OverlayActivity;
import ad.overlay.OverlayParcel;
import ads.internal.AdUtil;
import app.ads2.Preconditions;
import com.ralmevia.videoplayermy.R;
import app.ads2.ObjectWrapper;
import app.runtime.ComponentHolder;
import app.runtime.ServiceLocator;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public final class TestAdContainer extends FrameLayout implements AdWebView {
  /**
   * Video host created over this container; its underlay field holds the optional video frame that
   * inflateAd and onPause act on.
   */
  public final AdVideoHost adOverlay;
  /**
   * Wrapped web view; it must be non-null, since the constructor reads its context before anything
   * else.
   */
  public final AdWebView delegate;
  /**
   * Starts false and is set by the first isAdShowing call; it is never reset in this class.
   */
  public final AtomicBoolean destroyed = new AtomicBoolean();

  public TestAdContainer(AdWebView delegate) {
    // The layout inherits the delegate's context, so both views share the same context.
    super(delegate.getContext());
    this.delegate = delegate;
    // The host is built from the delegate's ad context rather than from this layout's own context.
    this.adOverlay = new AdVideoHost(delegate.getAdContext(), this, this);
    // When the delegate reports it is loaded, its view is not added as a child of this container.
    if (!this.delegate.isLoaded()) {
      addView(this.delegate.getView());
    }
  }

  @Override
  public void destroy() {
    // With a placement, tear-down is deferred; without one, the delegate is destroyed at once.
    final ObjectWrapper wrapper = getAdPlacement();
    // Hand the wrapper to the file handler on the main thread and post the delayed task.
    if (wrapper != null) {
      AdUtil.handler.post(() -> ServiceLocator.INSTANCE.fileHandler.handle(wrapper));
      // The delay comes from the destroyDelayMs setting; the runnable gets this container, not the
      // delegate.
      AdUtil.handler.postDelayed(
          new DelayedDestroyRunnable(this), AdsConfig.INSTANCE.settings.get(FlagKeys.destroyDelayMs));
    } else {
      // Without a placement nothing is posted, and the delegate's own destroy runs synchronously
      // on the calling thread.
      delegate.destroy();
    }
  }

  @Override
  public void expandAd() {
    // Overlays a small label on top of the ad; each call adds another label.
    TextView text = new TextView(getContext());
    Resources res = ServiceLocator.INSTANCE.fileCache.getResources();
    // Falls back to the literal text when the file cache has no resources.
    text.setText(res != null ? res.getString(R.string.s7) : "Test Ad");
    // Size 15 uses TextView's default unit, scaled pixels.
    text.setTextSize(15.0f);
    text.setTextColor(Color.WHITE);
    // Padding is in pixels: 5 on the left and right, none on the top and bottom.
    text.setPadding(5, 0, 5, 0);
    GradientDrawable back = new GradientDrawable();
    back.setShape(GradientDrawable.RECTANGLE);
    back.setColor(Color.DKGRAY);
    back.setCornerRadius(8.0f);
    text.setBackground(back);
    // -2 is WRAP_CONTENT for both sizes and 49 is Gravity.TOP | CENTER_HORIZONTAL (48 + 1),
    // pinning the label at the top centre.
    addView(text, new FrameLayout.LayoutParams(-2, -2, 49));
    // Raised above the delegate's view so the label is drawn over it.
    bringChildToFront(text);
  }

  @Override
  public void inflateAd() {
    // Enforces UI-thread use before any player is stopped or view removed.
    Preconditions.checkMainThread("onDestroy must be called from the UI thread.");
    SurfaceHolderCallbacks videoFrame = adOverlay.underlay;
    if (videoFrame != null) {
      // Tear-down order: cancel progress updates, stop the player if present, release the frame,
      // then detach it from the host container.
      videoFrame.progressTask.cancel();
      AbstractVideoTextureView player = videoFrame.player;
      if (player != null) {
        player.stop();
      }
      videoFrame.release();
      adOverlay.container.removeView(adOverlay.underlay);
      // Clearing the field lets later onPause and inflateAd calls skip the frame.
      adOverlay.underlay = null;
    }
    // The delegate is inflated in every case, whether or not a frame existed.
    delegate.inflateAd();
  }

  @Override
  public void onPause() {
    // Pauses the underlay's player only when both frame and player exist; the frame stays
    // attached.
    Preconditions.checkMainThread("onPause must be called from the UI thread.");
    SurfaceHolderCallbacks videoFrame = adOverlay.underlay;
    if (videoFrame != null) {
      AbstractVideoTextureView player = videoFrame.player;
      if (player != null) {
        player.pause();
      }
    }
    delegate.onPause();
  }

  @Override
  public boolean isAdShowing(boolean remove, int notify) {
    // Only the first call proceeds; every later call returns true without touching the delegate.
    if (!destroyed.compareAndSet(false, true)) {
      return true;
    }
    // With skipDestroy set, the first call returns false and the delegate stays attached, yet the
    // flag remains set.
    if (AdsConfig.INSTANCE.settings.get(FlagKeys.skipDestroy)) {
      return false;
    }
    // Detaches the delegate's view from whatever parent group holds it before the call is
    // forwarded.
    if (delegate.getParent() instanceof ViewGroup) {
      ((ViewGroup) delegate.getParent()).removeView(delegate.getView());
    }
    return delegate.isAdShowing(remove, notify);
  }

  @Override
  public String getAdUnitId2() {
    return delegate.getAdUnitId2();
  }

  @Override
  public boolean isLoaded() {
    return delegate.isLoaded();
  }

  @Override
  public AdVideoHost getAdContainer() {
    // Returns this wrapper's own host, unlike getAdOverlayState, which forwards to the delegate.
    return adOverlay;
  }
  @Override
  public int getHeight2() {
    // Height and width come from this container's measured size, not the delegate's; both are 0
    // before the first measure pass.
    return getMeasuredHeight();
  }

  @Override
  public OverlayController getOverlayController() {
    return delegate.getOverlayController();
  }

  @Override
  public ComponentHolder getAdListener() {
    return delegate.getAdListener();
  }

  @Override
  public TouchListener2 getAdLoader() {
    return delegate.getAdLoader();
  }

  @Override
  public StateInfo getAdOverlay() {
    return delegate.getAdOverlay();
  }

  @Override
  public void onAction() {
    if (delegate != null) {
      delegate.onAction();
    }
  }

  @Override
  public void setWebViewClickable(boolean clickable) {
    delegate.setWebViewClickable(clickable);
  }

  @Override
  public NetworkProvider getSession() {
    return delegate.getSession();
  }

  @Override
  public int getAdState() {
    return delegate.getAdState();
  }

  @Override
  public boolean isPaused() {
    return delegate.isPaused();
  }

  @Override
  public void reloadContent() {
    delegate.reloadContent();
  }

  @Override
  public boolean isAttached2() {
    // Reports the destroyed flag, true once isAdShowing has run.
    return destroyed.get();
  }

  @Override
  public Activity getActivity() {
    return delegate.getActivity();
  }

  @Override
  public void setAdSizeMode(int mode) {
    delegate.setAdSizeMode(mode);
  }

  @Override
  public void showOverlay(ViewGroup layout, Activity activity, String text, String strokeColor) {
    // The layout argument is not passed on; this container is sent in its place along with the
    // other arguments.
    delegate.showOverlay(this, activity, text, strokeColor);
  }

  @Override
  public void onMessage(String url) {
    delegate.onMessage(url);
  }

  @Override
  public void loadAdContent(String content, String encoding, String mimeType) {
    delegate.loadAdContent(content, encoding, mimeType);
  }

  @Override
  public void onWarning(String name, Map<String, ?> data) {
    delegate.onWarning(name, data);
  }

  @Override
  public void addJsInterface(String eventName, ParameterizedListener<? super AdWebView> handler) {
    delegate.addJsInterface(eventName, handler);
  }

  @Override
  public void registerChannel(
      String schemeName, AdWebViewHelper channel) {
    delegate.registerChannel(schemeName, channel);
  }

  @Override
  public void registerEventListener(String key, KeyWrapper<ParameterizedListener<? super AdWebView>> listenerRegistration) {
    delegate.registerEventListener(key, listenerRegistration);
  }

  @Override
  public void onInfo(String eventName, JSONObject data) {
    delegate.onInfo(eventName, data);
  }

  @Override
  public void setPlacementData(ObjectWrapper placementData) {
    delegate.setPlacementData(placementData);
  }

  @Override
  public void setAdRequestInfo(Task request) {
    delegate.setAdRequestInfo(request);
  }

  @Override
  public void registerCallback(VisibilityEvent e) {
    delegate.registerCallback(e);
  }

  @Override
  public void setAdNavigator(StateInfo navigator) {
    delegate.setAdNavigator(navigator);
  }

  @Override
  public void setAdHolder(AdHolder adHolder) {
    delegate.setAdHolder(adHolder);
  }

  @Override
  public void setAdCallback(AdCallback handleLinks) {
    delegate.setAdCallback(handleLinks);
  }

  @Override
  public void setAdLoaderTarget(TouchListener2 adLoader) {
    delegate.setAdLoaderTarget(adLoader);
  }

  @Override
  public void setAdUrlHandler(
      AdConfiguration taskFuture, NetworkProvider wvSession) {
    delegate.setAdUrlHandler(taskFuture, wvSession);
  }

  @Override
  public void setOverlayParcel(OverlayParcel state) {
    delegate.setOverlayParcel(state);
  }

  @Override
  public void setAdPositionListener(OverlayActivity listener) {
    delegate.setAdPositionListener(listener);
  }

  @Override
  public void setVisible(boolean visible) {
    delegate.setVisible(visible);
  }

  @Override
  public void onStateChanged(boolean paused, int messageLoaded) {
    delegate.onStateChanged(paused, messageLoaded);
  }

  @Override
  public void onResult(boolean release, int adSettings, String adResult) {
    delegate.onResult(release, adSettings, adResult);
  }

  @Override
  public void onLoaded(boolean isCreative, int reason, String url, String text) {
    delegate.onLoaded(isCreative, reason, url, text);
  }

  @Override
  public void setViewable(boolean isLoaded, long loadTime) {
    delegate.setViewable(isLoaded, loadTime);
  }

  @Override
  public void clearWebView() {
    delegate.clearWebView();
  }

  @Override
  public View getView() {
    // Returns the wrapper, not the delegate's view, so callers place and measure this container.
    return this;
  }

  @Override
  public ConfigStore getSignal() {
    return delegate.getSignal();
  }

  @Override
  public boolean isInterstitial() {
    return delegate.isInterstitial();
  }

  @Override
  public WebViewClient getWebViewClient() {
    return delegate.getWebViewClient();
  }

  @Override
  public AdVideoHost getAdOverlayState() {
    // Unlike getAdContainer, this returns the delegate's host, not the one built here.
    return delegate.getAdOverlayState();
  }

  @Override
  public AdHolder getAdHolder() {
    return delegate.getAdHolder();
  }

  @Override
  public void setAdMuted(boolean concurrentRender) {
    delegate.setAdMuted(concurrentRender);
  }

  @Override
  public void refresh() {
    delegate.refresh();
  }

  @Override
  public String getRequestId() {
    return delegate.getRequestId();
  }

  @Override
  public WebView getWebView() {
    return delegate.getWebView();
  }

  @Override
  public AdConfiguration getTaskFuture() {
    return delegate.getTaskFuture();
  }

  @Override
  public SdkVersionInfo getAdMetadata() {
    return delegate.getAdMetadata();
  }

  @Override
  public void setRequestedOrientation2(int orientation) {
    delegate.setRequestedOrientation2(orientation);
  }

  @Override
  public void addJsListener(String eventName, ParameterizedListener<? super AdWebView> handler) {
    delegate.addJsListener(eventName, handler);
  }

  @Override
  public void onJsonMessage(String name, JSONObject obj) {
    delegate.onJsonMessage(name, obj);
  }

  @Override
  public void setAdSizeListener(OverlayActivity sizeCallback) {
    delegate.setAdSizeListener(sizeCallback);
  }

  @Override
  public void initialize() {
    delegate.initialize();
  }

  @Override
  public Context getAdContext() {
    return delegate.getAdContext();
  }

  @Override
  public void setAdContext(Context concurrentRequest) {
    delegate.setAdContext(concurrentRequest);
  }

  @Override
  public void setAdClickable(boolean clickable) {
    delegate.setAdClickable(clickable);
  }

  @Override
  public boolean isCollapsed() {
    return delegate.isCollapsed();
  }

  @Override
  public void loadData(String html, String data, String mimeType) {
    delegate.loadData(html, data, mimeType);
  }

  @Override
  public void loadDataWithBaseURL(
      String baseURL,
      String html,
      String data,
      String mimeType,
      String postUrl) {
    delegate.loadDataWithBaseURL(baseURL, html, data, mimeType, postUrl);
  }

  @Override
  public void loadUrl(String assetName) {
    delegate.loadUrl(assetName);
  }

  @Override
  public OverlayActivity getAdSizeCallback() {
    return delegate.getAdSizeCallback();
  }

  @Override
  public FlagRegistry getAdSettings() {
    return delegate.getAdSettings();
  }

  @Override
  public AdWebViewHelper getJavascriptChannel(String schemeName) {
    return delegate.getJavascriptChannel(schemeName);
  }

  @Override
  public void setAdExpanded(boolean expanded) {
    delegate.setAdExpanded(expanded);
  }

  @Override
  public void onResume() {
    delegate.onResume();
  }

  @Override
  public boolean isTransparent() {
    return delegate.isTransparent();
  }

  @Override
  public void refreshAd() {
    delegate.refreshAd();
  }

  @Override
  public OverlayActivity getAdMetaListener() {
    return delegate.getAdMetaListener();
  }

  @Override
  public void setOnClickListener(View.OnClickListener listener) {
    // Click and touch listeners go on the delegate, not on this frame layout.
    delegate.setOnClickListener(listener);
  }

  @Override
  public void setOnTouchListener(View.OnTouchListener listener) {
    delegate.setOnTouchListener(listener);
  }

  @Override
  public void setRequestedOrientation(int orientation) {
    delegate.setRequestedOrientation(orientation);
  }

  @Override
  public void setWebChromeClient(WebChromeClient client) {
    delegate.setWebChromeClient(client);
  }

  @Override
  public void setWebViewClient(WebViewClient client) {
    // Web view and chrome clients are installed on the delegate, which holds the actual web
    // content.
    delegate.setWebViewClient(client);
  }

  @Override
  public ObjectWrapper getAdPlacement() {
    return delegate.getAdPlacement();
  }

  @Override
  public void destroy2() {
    // Forwards directly, without the placement and delay path that destroy uses.
    delegate.destroy2();
  }

  @Override
  public void hideAd() {
    delegate.hideAd();
  }

  @Override
  public int getAdWidth() {
    // Same measured-size rule as getHeight2.
    return getMeasuredWidth();
  }

  @Override
  public String getAdUnitId() {
    return delegate.getAdUnitId();
  }

  @Override
  public LogEntry isAttached() {
    return delegate.isAttached();
  }

  @Override
  public void clearBackground() {
    // Both this frame and the delegate are made transparent, so neither paints a background behind
    // the ad.
    setBackgroundColor(Color.TRANSPARENT);
    delegate.setBackgroundColor(Color.TRANSPARENT);
  }

  @Override
  public void resetAd() {
    delegate.resetAd();
  }

  @Override
  public void setAdUserVisible(boolean visible) {
    delegate.setAdUserVisible(visible);
  }

  @Override
  public boolean isReady() {
    return delegate.isReady();
  }

  @Override
  public void detach() {
    // Forwards without checking or changing the destroyed flag.
    delegate.detach();
  }

  @Override
  public Task getAdRequest() {
    return delegate.getAdRequest();
  }

  @Override
  public void showAd() {
    delegate.showAd();
  }

  @Override
  public void pause() {
    delegate.pause();
  }

  @Override
  public void dismiss() {
    delegate.dismiss();
  }

  @Override
  public DataSource2 getDataSource() {
    return delegate.getDataSource();
  }

  @Override
  public int getOrientation() {
    return delegate.getOrientation();
  }

  @Override
  public int getAdType2() {
    return delegate.getAdType2();
  }
}
