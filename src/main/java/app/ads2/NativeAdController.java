/*
 * Drives a loaded native ad. It binds and unbinds the view that shows the ad, decides when an
 * impression counts, and forwards clicks, touches, state bundles and listeners to the
 * NativeAdViewHandler. attachAdView and detachAdView bracket a view's life: adView is set only
 * between them, and recordCustomClickGesture2 and registerClickableViews read it. startOmidSession
 * creates a measurement session on whichever web view adData holds and stores it back in adData,
 * where registerOmidView and the click event path use it. Most methods synchronize on the
 * controller; stopTracking, registerOmidView and startOmidSession do not.
 */
package app.ads2;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;

import org.json.JSONObject;

import app.ads2.ObjectWrapper;
import app.ads2.Preconditions.AdLogger;
import app.runtime.ServiceLocator;
import parcel.ParcelHelper;

public final class NativeAdController extends AdBase {
    public final AdConfig2 adConfig;
    /**
     * Set by attachAdView and cleared by detachAdView; null while no view is attached.
     */
    public AdInstance adView;
    public final NativeAdViewHandler adRenderer;
    public final PrimarySource adData;
    public final WebViewPresenter adTracker;
    public final AdExposureTracker exposureTracker;
    public final Executor executor;
    public final Context context;
    public final RemoteCallbackHolder remoteCallbackHolder;
    public final ResponseHolder responseHolder;
    public final ConfigStore configStore;
    public final SettingsFlags omidConfig;
    public final Provider4<OverlayHolder> overlayProvider;
    public final Provider4<BannerHolder> bannerProvider;
    public final Provider4<RewardedAdWrapper> rewardedProvider;
    public final Provider4<ImageHolder> imageProvider;
    public final Provider4<VideoHolder> videoProvider;
    public final SdkVersionInfo versionInfo;
    /**
     * Once true it is never reset, and renderAd, trackVisibility and reportImpression stop acting
     * on the renderer.
     */
    public boolean impressionRecorded;
    /**
     * Set only when startOmidSession creates a session with a secondary web view; it gates the
     * click event sent in registerClickableViews.
     */
    public boolean omidSessionStarted = false;

    @Override
    public final void stopTracking() {
        // Both tasks are queued, so they run after this call returns, while super.stopTracking
        // runs right away. The renderer pause is skipped for ad format 7.
        this.executor.execute(new StopTrackingTask(this));
        if (this.adData.getAdFormat() != 7) {
            this.executor.execute(this.adRenderer::onPause);
        }
        super.stopTracking();
    }

    @Override // app.ads2.AdBase
    public final synchronized void loadAd() {
        // The Destroyer task is queued before the base class load runs.
        this.executor.execute(new Destroyer(this));
        super.loadAd();
    }

    public final synchronized void renderAd() {
        // The renderer is not started again once an impression has been recorded.
        if (!this.impressionRecorded) {
            this.adRenderer.start();
        }
    }

    public final synchronized boolean isReady() {
        return this.adRenderer.isActive();
    }

    public final synchronized void setAdEventListener(PaidEventListener appEvents) {
        this.adRenderer.setAdEventListener(appEvents);
    }

    public final synchronized void setVideoListener(IConsentListener listener) {
        this.remoteCallbackHolder.listenerRef.set(listener);
    }

    public final synchronized void setDisplayListener(AppEventListener eventListener) {
        this.adRenderer.setDisplayListener(eventListener);
    }

    public final synchronized void setAdListener(AdListenerCallback listener) {
        this.adRenderer.setAdListener(listener);
    }

    /**
     * With ensureVisible true the impression is recorded at once. Otherwise it needs the remote
     * flag and a non-null asset map: the first asset view that is still referenced and passes
     * isViewVisible records it. If none does, nothing changes and a later call can try again.
     */
    public final synchronized void trackVisibility(View view, Map<String, WeakReference<View>> assetData, Map<String, WeakReference<View>> extraAssets, boolean ensureVisible) {
        if (!this.impressionRecorded) {
            if (ensureVisible) {
                this.adTracker.onImpression(this.adView);
                this.adRenderer.registerViews(view, assetData, extraAssets);
                this.impressionRecorded = true;
            } else if (!ensureVisible && RemoteFlagHelper.INSTANCE.flagStore.getValue(FlagKeys.IMPRESSION_ON_VISIBLE_ASSET).booleanValue() && assetData != null) {
                // Record the impression as soon as any registered asset view is actually visible.
                Iterator<Map.Entry<String, WeakReference<View>>> it = assetData.entrySet().iterator();
                while (it.hasNext()) {
                    View ref = it.next().getValue().get();
                    if (ref != null && isViewVisible(ref)) {
                        this.adTracker.onImpression(this.adView);
                        this.adRenderer.registerViews(view, assetData, extraAssets);
                        this.impressionRecorded = true;
                        return;
                    }
                }
            }
        }
    }

    public final synchronized void reportError(String errorJson) {
        this.adRenderer.reportError(errorJson);
    }

    public final synchronized void recordImpression(View impressionTracker) {
        this.adRenderer.recordImpression(impressionTracker);
    }

    public final synchronized void handleTouch(View view, MotionEvent event, View neighborView) {
        this.adRenderer.handleTouch(view, event, neighborView);
    }

    public final synchronized void recordCustomClickGesture2() {
        // Needs an attached view; the queued task is told whether that view is a NativeAdViewImpl.
        if (this.adView == null) {
            AdLogger.warn("Ad should be associated with an ad view before calling recordCustomClickGesture()");
        } else {
            boolean customClickView = this.adView instanceof NativeAdViewImpl;
            this.executor.execute(new CustomClickTask(this, customClickView));
        }
    }

    public final synchronized void registerClickableViews(View view, View clickHandler, Map<String, WeakReference<View>> assetData, Map<String, WeakReference<View>> extraAssets, boolean creativeAssets) {
        WebViewPresenter adTracker = this.adTracker;
        AdInstance adView = this.adView;
        // The overlay view is added only when a view is attached, an overlay and a container exist
        // and overlays are enabled; a WebViewUnavailableException is only logged, and view
        // tracking still goes ahead.
        if (adView != null && adTracker.overlayHolder != null && adView.getContainerView() != null && adTracker.settings.isOverlayEnabled()) {
            try {
                adView.getContainerView().addView(adTracker.overlayHolder.getView());
            } catch (WebViewUnavailableException e) {
                Preconditions.AdLogger.warn("web view can not be obtained", e);
            }
        }
        this.adRenderer.trackView(view, clickHandler, assetData, extraAssets, creativeAssets);
        // The click event reaches the secondary web view only after startOmidSession has marked a
        // session started and while the remote flag is on.
        if (this.omidSessionStarted && RemoteFlagHelper.INSTANCE.flagStore.getValue(FlagKeys.NATIVE_OMID_CLICK_EVENT).booleanValue() && this.adData.getSecondaryWebView() != null) {
            this.adData.getSecondaryWebView().dispatchEvent("onSdkAdUserInteractionClick", new EventPayload.Payload<>());
        }
    }

    public final void registerOmidView(View view) {
        ObjectWrapper sessionContext = this.adData.getOmidSession();
        boolean enabled = this.adData.getPrimaryWebView() != null;
        // The view joins the stored session only if measurement is enabled, startOmidSession has
        // stored a session, the primary web view exists and a view is given.
        if (this.omidConfig.shouldContinue() && sessionContext != null && enabled && view != null) {
            ServiceLocator.INSTANCE.fileHandler.registerView(sessionContext, view);
        }
    }

    public final synchronized void attachAdView(AdInstance ad) {
        this.adView = ad;
        WebViewPresenter adTracker = this.adTracker;
        // The impression task runs on the tracker's background executor, and the ad itself fills
        // both listener arguments of registerViewsWithListeners.
        adTracker.backgroundExecutor.execute(new ImpressionTask(adTracker, ad));
        this.adRenderer.registerViewsWithListeners(ad.getRootView(), ad.getClickableViews(), ad.getNonClickableViews(), ad, ad);
        // The signal source gets the root view only when its flag is on and a source exists.
        if (RemoteFlagHelper.INSTANCE.flagStore.getValue(FlagKeys.SIGNALS_AD_VIEW).booleanValue()) {
            AdSignalSource signalsService = this.configStore.signalSource;
            if (signalsService != null) {
                signalsService.setAdView(ad.getRootView());
            }
        }
        if (ad.getMonitor() != null) {
            ActiveViewMonitor monitor = ad.getMonitor();
            AdExposureTracker exposureTracker = this.exposureTracker;
            // Subscribes the exposure tracker, then calls notifyPosition(3) once, the same call
            // AdReceiver makes on each broadcast; detachAdView removes the tracker again.
            monitor.listeners.add(exposureTracker);
            monitor.notifyPosition(3);
        }
    }

    public final synchronized void detachAdView(AdInstance ad) {
        // Undoes attachAdView: unregisters the views, disables clicks on the container and empties
        // it, unsubscribes the exposure tracker and drops adView.
        this.adRenderer.unregisterView(ad.getRootView(), ad.getAssetViews());
        if (ad.getContainerView() != null) {
            ad.getContainerView().setClickable(false);
            ad.getContainerView().removeAllViews();
        }
        if (ad.getMonitor() != null) {
            ActiveViewMonitor monitor = ad.getMonitor();
            AdExposureTracker exposureTracker = this.exposureTracker;
            monitor.listeners.remove(exposureTracker);
        }
        this.adView = null;
    }

    public final void startOmidSession(String json, boolean mraid) {
        // Nothing happens when measurement is off or neither web view exists.
        if (this.omidConfig.shouldContinue()) {
            AdWebView primary = this.adData.getPrimaryWebView();
            AdWebView secondary = this.adData.getSecondaryWebView();
            if (primary != null || secondary != null) {
                boolean primaryReady = primary != null;
                boolean secondaryReady = secondary != null;
                String referrer = null;
                // The primary web view is preferred; when only the secondary exists it hosts the
                // session and the referrer becomes "javascript", otherwise the referrer stays
                // null.
                if (!primaryReady) {
                    if (secondaryReady) {
                        referrer = "javascript";
                        primary = secondary;
                    } else {
                        primary = null;
                    }
                }
                String errorMessage = null;
                // Each failure (no WebView, failed init, no session) ends in one debug log at the
                // end of the method rather than an exception.
                if (primary.getWebView() == null) {
                    errorMessage = "Webview is null in InternalNativeAd";
                } else if (!ServiceLocator.INSTANCE.fileHandler.initializeOmid(this.context)) {
                    errorMessage = "Failed to initialize omid in InternalNativeAd";
                } else {
                    // The partner version is "major.minor", e.g. major 20 and minor 1 give "20.1".
                    String partnerVersion = new StringBuilder(23).append(this.versionInfo.major).append(".").append(this.versionInfo.minor).toString();
                    ObjectWrapper sessionContext = null;
                    if (RemoteFlagHelper.INSTANCE.flagStore.getValue(FlagKeys.NATIVE_OMID_VIDEO_SESSION).booleanValue()) {
                        // With the video-session flag on, a secondary web view makes the session
                        // VIDEO with the impression owned by JavaScript; without one it is
                        // NATIVE_DISPLAY, owned by ONE_PIXEL, or UNSPECIFIED for ad format 3.
                        DisplayType displayType = secondaryReady ? DisplayType.VIDEO : DisplayType.NATIVE_DISPLAY;
                        ImpressionOwner owner = ImpressionOwner.ONE_PIXEL;
                        if (secondaryReady) {
                            owner = ImpressionOwner.DEFINED_BY_JAVASCRIPT;
                        } else if (this.adData.getAdFormat() == 3) {
                            owner = ImpressionOwner.UNSPECIFIED;
                        }
                        sessionContext = ServiceLocator.INSTANCE.fileHandler.createVideoSession(partnerVersion, primary.getWebView(), "", "javascript", referrer, json, owner, displayType, adResponse.omidOption);
                    } else {
                        sessionContext = ServiceLocator.INSTANCE.fileHandler.createSession(partnerVersion, primary.getWebView(), "", "javascript", referrer, json);
                    }
                    if (sessionContext == null) {
                        errorMessage = "Failed to create omid session in InternalNativeAd";
                    } else {
                        // The session is stored in adData, where registerOmidView later finds it,
                        // and is also handed to the hosting web view.
                        this.adData.setOmidSession(sessionContext);
                        primary.setPlacementData(sessionContext);
                        // Only a secondary web view sets omidSessionStarted, and its view, when
                        // present, is registered with the session.
                        if (secondaryReady) {
                            View secondaryView = secondary.getView();
                            if (secondaryView != null) {
                                ServiceLocator.INSTANCE.fileHandler.registerView(sessionContext, secondaryView);
                            }
                            this.omidSessionStarted = true;
                        }
                        // With mraid true the session starts immediately, followed by an
                        // onSdkLoaded event on the hosting web view if its flag is on.
                        if (mraid) {
                            ServiceLocator.INSTANCE.fileHandler.startSession(sessionContext);
                            if (RemoteFlagHelper.INSTANCE.flagStore.getValue(FlagKeys.NATIVE_OMID_LOADED_EVENT).booleanValue()) {
                                primary.dispatchEvent("onSdkLoaded", new EventPayload.Payload<>());
                            }
                        }
                    }
                }
                if (errorMessage != null) {
                    AdLogger.debug(errorMessage);
                }
            }
        }
    }

    public final synchronized void applyState(Bundle state) {
        this.adRenderer.applyState(state);
    }

    public final synchronized void restoreState(Bundle state) {
        this.adRenderer.restoreState(state);
    }

    public final synchronized boolean reportImpression(Bundle state) {
        // After the first recorded impression this returns true at once; otherwise the renderer's
        // checkAvailable result becomes the recorded state.
        if (this.impressionRecorded) {
            return true;
        }
        this.impressionRecorded = this.adRenderer.checkAvailable(state);
        return this.impressionRecorded;
    }

    public final synchronized void resume() {
        this.adRenderer.resume();
    }

    public final synchronized void stop() {
        this.adRenderer.stop();
    }

    public final synchronized JSONObject getAdAssets(View clickManager, Map<String, WeakReference<View>> assets, Map<String, WeakReference<View>> context) {
        return this.adRenderer.getAdInfo(clickManager, assets, context);
    }

    public NativeAdController(AdContext runtime, Executor executor, PrimarySource adData, NativeAdViewHandler adRenderer, WebViewPresenter adTracker, SettingsFlags omidConfig, AdConfig2 adConfig, Provider4<VideoHolder> videoProvider, Provider4<ImageHolder> imageProvider, Provider4<RewardedAdWrapper> rewardedProvider, Provider4<BannerHolder> bannerProvider, Provider4<OverlayHolder> overlayProvider, AdExposureTracker exposureTracker, ConfigStore configStore, SdkVersionInfo versionInfo, Context context, ResponseHolder responseHolder, RemoteCallbackHolder remoteCallbackHolder) {
        super(runtime);
        this.executor = executor;
        this.adData = adData;
        this.adRenderer = adRenderer;
        this.adTracker = adTracker;
        this.omidConfig = omidConfig;
        this.adConfig = adConfig;
        this.videoProvider = videoProvider;
        this.imageProvider = imageProvider;
        this.rewardedProvider = rewardedProvider;
        this.bannerProvider = bannerProvider;
        this.overlayProvider = overlayProvider;
        this.exposureTracker = exposureTracker;
        this.configStore = configStore;
        this.versionInfo = versionInfo;
        this.context = context;
        this.responseHolder = responseHolder;
        this.remoteCallbackHolder = remoteCallbackHolder;
    }

    /**
     * A view counts as visible only if it and its ancestors are shown and some part of it lies on
     * screen; a fully clipped view returns false.
     */
    public static boolean isViewVisible(View view) {
        return view.isShown() && view.getGlobalVisibleRect(new Rect(), null);
    }
}
