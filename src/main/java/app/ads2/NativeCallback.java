/*
 * Receives one of three outcomes: an AdError2, a failure string, or an INativeAd.
 */
package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

public interface NativeCallback extends IInterface {

  void onError(AdError2 arg0) throws RemoteException;

  void onFailure(String arg0) throws RemoteException;

  void onNativeAd(INativeAd arg0) throws RemoteException;
}
