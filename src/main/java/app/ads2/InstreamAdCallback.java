package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

public interface InstreamAdCallback extends IInterface {

  void onAdError(int arg0) throws RemoteException;

  void onAdFailedToLoad(int arg0) throws RemoteException;

  void onAdLoaded() throws RemoteException;
}
