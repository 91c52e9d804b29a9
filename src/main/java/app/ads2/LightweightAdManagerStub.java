package app.ads2;

import android.os.Bundle;
import app.ads2.Preconditions.AdLogger;
import app.ads2.ObjectWrapper;

/**
 * Ad manager that does no work: setters are ignored, getters return null, false or empty values.
 */
public final class LightweightAdManagerStub extends AdManagerStub {

  public Dispatcher2 adListener;

  public LightweightAdManagerStub() {
  }

  @Override
  public final boolean checkPlayServices(AdRequestParcel2 adRequestParcel) {
    AdLogger.warn("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
    // The failure notice goes through the handler rather than inline, while this call still
    // returns false straight away.
    DeviceInfoProvider.handler.post(new AdFailedNotifier(this));
    return false;
  }

  @Override
  public final void setAppEventListener(AdSizeSpec adSizeSpec) {
  }

  @Override
  public final AdSizeSpec getAppEventListener() {
    return null;
  }

  @Override
  public final void setAdListener(Dispatcher2 dispatcher2) {
    // The listener is kept in the field, but getAdListener still returns null.
    this.adListener = dispatcher2;
  }

  @Override
  public final Dispatcher2 getAdListener() {
    return null;
  }

  @Override
  public final void loadAd(AdUnit adUnit) {
  }

  @Override
  public final void pause() {
  }

  @Override
  public final void resume() {
  }

  @Override
  public final Bundle getResponseExtras() {
    // A fresh empty Bundle rather than null, so callers can read extras without a null check.
    return new Bundle();
  }

  @Override
  public final boolean isReady() {
    // Never ready, so any caller waiting on readiness to show an ad never proceeds.
    return false;
  }

  @Override
  public final void stopLoading() {
  }

  @Override
  public final VideoController getVideoController() {
    return null;
  }

  @Override
  public final void showInterstitial() {
  }

  @Override
  public final void cleanup() {
  }

  @Override
  public final void setManualImpressionsEnabled(boolean z) {
  }

  @Override
  public final void setAdSize(IAdRequestCallback iAdRequestCallback) {
  }

  @Override
  public final ObjectWrapper getAdSize() {
    return null;
  }

  @Override
  public final void setAdSizes(RemoteCallback remoteCallback) {
  }

  @Override
  public final void setUserId(String str) {
  }

  @Override
  public final String getAdapterVersion() {
    return null;
  }

  @Override
  public final String getMediationAdapterName() {
    return null;
  }

  @Override
  public final String getResponseString() {
    return null;
  }

  @Override
  public final boolean isLoading() {
    return false;
  }

  @Override
  public final void setVideoOptions(IOnTerminated iOnTerminated) {
  }

  @Override
  public final void setImmersiveMode(boolean z) {
  }

  @Override
  public final void setAdWebView(IConsentListener iConsentListener) {
  }

  @Override
  public final ResponseInterface getAdInfo() {
    return null;
  }

  @Override
  public final void setAdUnitId(IRemoteAdService2 remoteAdService2, String str) {
  }

  @Override
  public final void setPublisherProvidedId(String str) {
  }

  @Override
  public final void destroy() {
  }

  @Override
  public final void setFullScreenListener(ValueCallback valueCallback) {
  }

  @Override
  public final void setAdOverlayListener(AdOverlayListener adOverlayListener) {
  }

  @Override
  public final void setAdResponseListener(VideoOptions videoOptions) {
  }

  @Override
  public final void setCustomRenderer(ResultListener resultListener) {
  }

  @Override
  public final void setOnPaidEventListener(ParcelCode parcelCode) {
  }

  @Override
  public final void setRewardListener(RewardListener rewardListener) {
  }

  @Override
  public final void setRequestConfiguration(InAppPurchaseListener inAppPurchaseListener) {
  }

  @Override
  public final ValueCallback getFullScreenListener() {
    return null;
  }
}
