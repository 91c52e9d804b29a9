/*
 * Stands in for a full ad manager when required services are missing or out of date. Each load
 * attempt logs a warning, posts a failure notification to DeviceInfoProvider's handler and reports
 * false. The other operations do nothing, or return null, false or an empty Bundle. The only state
 * kept is the ad listener, set through setAdListener.
 */
package app.ads2;

import android.os.Bundle;
import app.ads2.Preconditions.AdLogger;
import app.ads2.ObjectWrapper;

public final class LightweightAdManagerStub extends AdBase {

  public Dispatcher2 adListener;

  public LightweightAdManagerStub() {
  }

  @Override
  public final boolean loadIfReady(AdRequestParcel2 adRequestParcel) {
    AdLogger.warn("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
    // Posting makes the failure notification run later on the handler's thread, not inside this
    // call, so callers see false returned before any failure callback.
    DeviceInfoProvider.handler.post(new AdFailedNotifier(this));
    return false;
  }

  @Override
  public final void setAdSize(AdSizeSpec adSizeSpec) {
  }

  @Override
  public final AdSizeSpec getAdSizes() {
    return null;
  }

  @Override
  public final void setAdListener(Dispatcher2 dispatcher2) {
    // Keeps the listener in the public field; the other setters here discard their arguments.
    this.adListener = dispatcher2;
  }

  @Override
  public final Dispatcher2 getAdListener() {
    return null;
  }

  @Override
  public final void setRewardedListener(AdUnit adUnit) {
  }

  @Override
  public final void pause() {
  }

  @Override
  public final void resume() {
  }

  @Override
  public final Bundle getAdMetadata() {
    // Returns a new empty Bundle on each call, so callers never get null and changes to it do not
    // reach this object.
    return new Bundle();
  }

  @Override
  public final boolean isReady() {
    // Always false, as is isLoaded, so nothing here ever counts as ready to show.
    return false;
  }

  @Override
  public final void dismiss() {
  }

  @Override
  public final VideoController getVideoController() {
    // Like the other getters in this class, returns null; callers must cope with no controller.
    return null;
  }

  @Override
  public final void showInterstitial() {
  }

  @Override
  public final void recordImpression() {
  }

  @Override
  public final void setMuted(boolean z) {
  }

  @Override
  public final void setAppEventListener(IAdRequestCallback iAdRequestCallback) {
  }

  /**
   * No view is wrapped, so callers receive null.
   */
  @Override
  public final ObjectWrapper getWrappedView() {
    return null;
  }

  @Override
  public final void setAdClickListener(RemoteCallback remoteCallback) {
  }

  @Override
  public final void setUserId(String str) {
  }

  @Override
  public final String getAdUnitPath() {
    return null;
  }

  @Override
  public final String getMediationVersion() {
    return null;
  }

  @Override
  public final String getAdUnitId() {
    return null;
  }

  @Override
  public final boolean isLoaded() {
    // Always false, matching isReady.
    return false;
  }

  @Override
  public final void setVideoOptions(IOnTerminated iOnTerminated) {
  }

  @Override
  public final void setAutoPlay(boolean z) {
  }

  @Override
  public final void setAdLoadCallback(IConsentListener iConsentListener) {
  }

  @Override
  public final ResponseInterface getAdInfo() {
    return null;
  }

  @Override
  public final void loadAd(IRemoteAdService2 remoteAdService2, String str) {
  }

  @Override
  public final void setPlacementId(String str) {
  }

  @Override
  public final void destroy() {
  }

  @Override
  public final void setAdCallback(ValueCallback valueCallback) {
  }

  @Override
  public final void setAdInspectorCallback(AdInspectorCallback adOverlayListener) {
  }

  @Override
  public final void setAdCompletionListener(VideoOptions videoOptions) {
  }

  @Override
  public final void setOnPaidEventListener(ResultListener resultListener) {
  }

  @Override
  public final void setCorrelator(ParcelCode parcelCode) {
  }

  @Override
  public final void setOnCustomRenderedAd(CustomRenderedAdListener rewardListener) {
  }

  @Override
  public final void setAdRequest(InAppPurchaseListener inAppPurchaseListener) {
  }

  /**
   * Returns null even when a callback was passed to setAdCallback, since that setter stores
   * nothing.
   */
  @Override
  public final ValueCallback getAdCallback() {
    return null;
  }
}
