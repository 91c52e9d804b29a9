package app.ads2;

import android.os.RemoteException;

/** The remote side of a mediation adapter that RemoteProxy calls: its view and its versions. */
public interface ViewDelegate {

  /** The adapter's view, wrapped for the binder call. */
  ObjectWrapper getView() throws RemoteException;

  void setVisible(boolean visible) throws RemoteException;

  /** The version of the adapter's SDK. */
  Version getRenderer() throws RemoteException;

  /** The version of the adapter itself. */
  Version getPresenter() throws RemoteException;

  /** Shows the interstitial the adapter has loaded. */
  void showInterstitial() throws RemoteException;

  /** Shows the rewarded video the adapter has loaded. */
  void showVideo() throws RemoteException;

  /** Shows the rewarded ad the adapter has loaded, in the given context. */
  void initialize(ObjectWrapper context) throws RemoteException;
}
