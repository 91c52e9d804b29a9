/*
 * Declares what an ad web view offers callers: the view and web view calls it shares with
 * Android's WebView, content loading, JavaScript listener registration, overlay, size and
 * visibility state, and pause, resume and teardown. It extends fourteen interfaces and redeclares
 * several of their members with @Override.
 */
package app.ads2;

import ad.overlay.OverlayParcel;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import ad.overlay.OverlayActivity;
import app.runtime.ComponentHolder;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Under this JSR-305 annotation every parameter declared here counts as non-null unless annotated
 * otherwise, so callers must not pass null strings, views or listeners and implementations need
 * not check for them.
 */
@ParametersAreNonnullByDefault
public interface AdWebView extends ActionListener, EventEmitter, JsonCallback, AdViewContract, TaskSource, SessionFactory2, ReadyCheck, ActivityContext, AdEventListener3, ViewLifecycle, AdSignalProvider, AdInfoProvider, CallbackRegistrar, Teardownable {
    String getAdUnitId2();
    boolean isLoaded();
    OverlayController getOverlayController();
    @Override
    ComponentHolder getAdListener();
    TouchListener2 getAdLoader();
    @Override
    StateInfo getAdOverlay();
    @Override
    NetworkProvider getSession();
    void setClickable(boolean z);
    boolean isPaused();
    void reloadContent();
    boolean isAttached2();
    void destroy();
    @Override
    Activity getActivity();
    void setAdSizeMode(int i);
    void showOverlay(ViewGroup viewGroup, Activity activity, String str, String str2);
    void loadAdContent(String str, String str2, String str3);
    void addJsInterface(String str, ParameterizedListener<? super AdWebView> parameterizedListener);
    /**
     * Takes an AdWebViewHelper, whose constructor reads this view's context and metadata version
     * and keeps only a weak reference back to it, so the helper itself does not keep the view
     * alive.
     */
    @Override
    void registerChannel(String str, AdWebViewHelper helper);
    /**
     * Unlike addJsInterface and addJsListener, this takes the listener inside a KeyWrapper rather
     * than bare.
     */
    void registerEventListener(String str, KeyWrapper<ParameterizedListener<? super AdWebView>> listenerKey);
    void setPlacementData(ObjectWrapper objectWrapper);
    void setAdRequestInfo(Task task);
    void setAdNavigator(StateInfo stateInfo);
    @Override
    void setAdHolder(AdHolder adHolder);
    void setAdCallback(AdCallback adCallback);
    void setAdLoaderTarget(TouchListener2 touchListener2);
    void setAdUrlHandler(AdConfiguration adConfiguration, NetworkProvider networkProvider);
    /**
     * setAdPositionListener and setAdSizeListener take the same OverlayActivity type that
     * getAdSizeCallback and getAdMetaListener return.
     */
    void setAdPositionListener(OverlayActivity lifecycleListener);
    void pause();
    @Override
    ConfigStore getSignal();
    void expandAd();
    boolean isInterstitial();
    WebViewClient getWebViewClient();
    AdVideoHost getAdOverlayState();
    @Override
    AdHolder getAdHolder();
    void setAdMuted(boolean z);
    @Override
    Context getContext();
    /**
     * getHeight, getLayoutParams, getLocationOnScreen, getParent and getWidth match
     * android.view.View's signatures, so a WebView subclass implementing this interface inherits
     * them without writing them.
     */
    int getHeight();
    ViewGroup.LayoutParams getLayoutParams();
    void getLocationOnScreen(int[] iArr);
    ViewParent getParent();
    @Override
    View getView();
    WebView getWebView();
    int getWidth();
    @Override
    AdConfiguration getTaskFuture();
    @Override
    SdkVersionInfo getAdMetadata();
    void addJsListener(String str, ParameterizedListener<? super AdWebView> parameterizedListener);
    void setAdSizeListener(OverlayActivity lifecycleListener);
    boolean isAdShowing(boolean z, int i);
    void inflateAd();
    Context getAdContext();
    void setAdContext(Context context);
    void setAdClickable(boolean z);
    boolean isCollapsed();

    /** Clears the page (when the overlay that showed it closes). */
    void clearWebView();
    /**
     * loadData, loadDataWithBaseURL, loadUrl, measure, onPause, onResume, setClickable and the
     * click, touch, chrome-client and web-view-client setters share WebView's signatures in the
     * same way.
     */
    void loadData(String str, String str2, String str3);
    void loadDataWithBaseURL(String str, String str2, String str3, String str4, String str5);
    void loadUrl(String str);
    OverlayActivity getAdSizeCallback();
    void measure(int i, int i2);
    @Override
    FlagRegistry getAdSettings();
    void setAdExpanded(boolean z);
    void onPause();
    void onResume();
    boolean isTransparent();
    void refreshAd();
    OverlayActivity getAdMetaListener();
    @Override
    void setBackgroundColor(int i);
    void setOnClickListener(View.OnClickListener onClickListener);
    void setOnTouchListener(View.OnTouchListener onTouchListener);
    void setRequestedOrientation(int i);
    void setWebChromeClient(WebChromeClient webChromeClient);
    void setWebViewClient(WebViewClient webViewClient);
    ObjectWrapper getAdPlacement();
    void hideAd();
    void showAd();
    void resetAd();
    void setAdUserVisible(boolean z);
    @Override
    boolean isReady();
    Task getAdRequest();

    // Called by the wrapping web view (TestAdContainer) on the web view it wraps.
    void setWebViewClickable(boolean clickable);

    int getAdState();

    void setOverlayParcel(OverlayParcel state);

    void onStateChanged(boolean paused, int messageLoaded);

    void onResult(boolean release, int adSettings, String adResult);

    void onLoaded(boolean isCreative, int reason, String url, String text);

    void initialize();

    int getAdWidth();

    void clearBackground();

    void detach();
}
