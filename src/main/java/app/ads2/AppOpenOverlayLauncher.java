/*
 * Launches the full-screen overlay for an app open ad whose load future has produced a BaseEvent.
 * show() marks the web view expanded and builds playback settings with custom controls and video
 * buttons on and autoplay off. It then resolves the screen orientation and hands the lifecycle
 * forwarder, web view, orientation, size, URL and ad HTML to OverlayHandler.launch in one
 * AdOverlayInfoParcel. The Context given to the constructor is not kept; only the one passed to
 * show() is used.
 */
package app.ads2;

import android.content.Context;

import ad.overlay.OverlayHandler;
import ads.internal.DeviceInfoProvider;
import ads.internal.FutureUtils;
import app.ads2.Preconditions.AdLogger;
import app.runtime.PlaybackSettings;
import app.runtime.ServiceLocator;

import ad.overlay.AdOverlayInfoParcel;

/**
 * Shows the overlay for a loaded app open ad.
 */
public final class AppOpenOverlayLauncher implements AdOverlayListener {
  public final SdkVersionInfo adSize;
  public final ExecutableFuture<BaseEvent> adFuture;
  public final AdConfiguration requestInfo;
  public final AdWebView adLoader;
  public final AdRequestConfig2 adConfig;

  public AppOpenOverlayLauncher(
      Context context,
      SdkVersionInfo adSize,
      ExecutableFuture<BaseEvent> adFuture,
      AdConfiguration requestInfo,
      AdWebView adLoader,
      AdRequestConfig2 adConfig) {
    this.adSize = adSize;
    this.adFuture = adFuture;
    this.requestInfo = requestInfo;
    this.adLoader = adLoader;
    this.adConfig = adConfig;
  }

  @Override
  public final void show(boolean shouldAttachOverlayView, Context context) {
    BaseEvent base = FutureUtils.getDone(adFuture);
    adLoader.setAdExpanded(true);
    boolean isMuted = requestInfo.isMuted;
    PlaybackSettings playbackSettings =
        new PlaybackSettings(
            /* customControlsRequested= */ true,
            /* shouldShowVideoButtons= */ true,
            shouldAttachOverlayView,
            isMuted,
            /* isAutoPlayEnabled= */ false);

    OverlayHandler overlayHandler = ServiceLocator.INSTANCE.analyticsConfig;
    // The loaded event is cast to BaseEventComponent, so any other BaseEvent subtype throws
    // ClassCastException here.
    LifecycleForwarder activityOnPreDraw =
        ((BaseEventComponent) base).lifecycleForwarderProvider.get();
    AdWebView adWebView = adLoader;
    int orientation = requestInfo.orientation;
    // -1: no orientation was requested, so fall back to the targeting orientation
    if (orientation == -1) {
      ParcelCode parcelCode = adConfig.parcelCode;
      // Without targeting data the orientation is reassigned from requestInfo, which is still -1
      // here, so it stays unspecified and only an error is logged.
      if (parcelCode == null) {
        AdLogger.error("Error setting app open orientation; no targeting orientation available.");
        orientation = requestInfo.orientation;
      } else if (parcelCode.code == 1) {
        DeviceInfoProvider deviceInfoProvider = ServiceLocator.INSTANCE.deviceInfoProvider;
        // ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        orientation = 7;
      } else if (parcelCode.code == 2) {
        DeviceInfoProvider deviceInfoProvider = ServiceLocator.INSTANCE.deviceInfoProvider;
        // ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        orientation = 6;
      } else {
        AdLogger.error("Error setting app open orientation; no targeting orientation available.");
        orientation = requestInfo.orientation;
      }
    }
    SdkVersionInfo adSize = this.adSize;
    AdConfiguration requestInfo = this.requestInfo;
    // The parcel gets the resolved orientation, not requestInfo.orientation, together with the
    // request URL and the HTML and base URL of the ad data.
    AdOverlayInfoParcel adOverlayInfo =
        new AdOverlayInfoParcel(
            activityOnPreDraw,
            adWebView,
            orientation,
            adSize,
            requestInfo.url,
            playbackSettings,
            requestInfo.data.html,
            requestInfo.data.baseUrl);
    OverlayHandler.launch(context, adOverlayInfo, true);
  }
}
