/*
 * Binder interface with two remote calls on a wrapped context; linkDevice also takes a token and
 * code and reports success.
 */
package ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

import app.ads2.ObjectWrapper;

public interface ILinkService extends IInterface {
  void attachSession(ObjectWrapper context) throws RemoteException;
  boolean linkDevice(ObjectWrapper context, String token, String code) throws RemoteException;
}
