/*
 * Declares the binder listener of a mediation adapter: one method per ad lifecycle event, plus
 * errors, rewards, app events, extras and messages. Every method may throw RemoteException because
 * RemoteMediationListenerProxy sends each call as a binder transaction. The order of declaration
 * here differs from the transaction codes the proxy uses, so the proxy's codes, not this list, fix
 * what the remote side receives.
 */
package app.ads2;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteMediationListener extends IInterface {

  void onAdClicked() throws RemoteException;

  void onAdClosed() throws RemoteException;

  void onAdDismissed() throws RemoteException;

  void onAdFailedToLoad(int errorCode) throws RemoteException;

  void onAdImpression() throws RemoteException;

  void onAdLeftApplication() throws RemoteException;

  void onAdLoaded() throws RemoteException;

  void onAdOpened() throws RemoteException;

  void onAdStateChanged(int state) throws RemoteException;

  void onAdUnitReady() throws RemoteException;

  void onAdUrl(String url) throws RemoteException;

  void onAdVisible() throws RemoteException;

  void onAppEvent(String type, String info) throws RemoteException;

  /**
   * The proxy writes the template ad as a binder interface, then the asset name as a string.
   */
  void onCustomTemplateAd(ConditionContext nativeCustomTemplateAd, String assetName) throws RemoteException;

  void onError(AdError2 error) throws RemoteException;

  void onEventCode(int callSite, String message) throws RemoteException;

  void onExtras(Bundle extras) throws RemoteException;

  void onMessage(String message) throws RemoteException;

  void onResponseMetadata(InitializationListener metadata) throws RemoteException;

  void onResultReady() throws RemoteException;

  /**
   * Unlike onRewarded, which sends a parcelable, this reward crosses the binder as an interface.
   */
  void onRewardItemReceived(TypedCacheService reward) throws RemoteException;

  void onRewarded(RewardItemParcel reward) throws RemoteException;

  void onVideoError(AdError2 error) throws RemoteException;

  void onVideoPlayed() throws RemoteException;
}
