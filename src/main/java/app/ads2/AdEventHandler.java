package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdEventHandler extends IInterface {

  void onAdClosed() throws RemoteException;

  void onAdFailedToShow(AdError2 arg0) throws RemoteException;

  void onAdOpened() throws RemoteException;

  void onAppEvent(TypedAdInfo arg0, String arg1, String arg2) throws RemoteException;

  void onRewardedVideoAdClosed() throws RemoteException;

  void onRewardedVideoCompleted() throws RemoteException;

  void onRewardedVideoStarted() throws RemoteException;

  void onVideoEnd(ConsentInfo arg0) throws RemoteException;

  void setParent(ParentListener arg0) throws RemoteException;
}
