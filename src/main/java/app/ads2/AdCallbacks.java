/*
 * Binder interface through which ad lifecycle events are reported. Every method but onAdData takes
 * a wrapped object. Two methods also carry an int error code, one carries a reward parcel, and
 * onAdData passes only a Bundle. Any call may throw RemoteException.
 */
package app.ads2;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import app.ads2.ObjectWrapper;

public interface AdCallbacks extends IInterface {

  void onAdClosed(ObjectWrapper wrapper) throws RemoteException;

  void onAdError(ObjectWrapper wrapper, int errorCode) throws RemoteException;

  void onAdStarted(ObjectWrapper wrapper) throws RemoteException;

  void onAdFailed(ObjectWrapper wrapper, int errorCode) throws RemoteException;

  void onAdLoaded(ObjectWrapper wrapper) throws RemoteException;

  void onAdRequest(ObjectWrapper wrapper, RewardItemParcel reward) throws RemoteException;

  void onAdClicked(ObjectWrapper wrapper) throws RemoteException;

  void onAdExpanded(ObjectWrapper wrapper) throws RemoteException;

  void onAdImpression(ObjectWrapper wrapper) throws RemoteException;

  void onAdData(Bundle extras) throws RemoteException;

  void onAdPaused(ObjectWrapper wrapper) throws RemoteException;

  void onAdResumed(ObjectWrapper wrapper) throws RemoteException;
}
