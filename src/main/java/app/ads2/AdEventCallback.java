package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

/** Binder interface that receives ad events. */
public interface AdEventCallback extends IInterface {
  /**
   * This is called across a binder and can throw RemoteException when the remote side fails.
   */
  void onAdEvent(AppLogger appEvent) throws RemoteException;
}
