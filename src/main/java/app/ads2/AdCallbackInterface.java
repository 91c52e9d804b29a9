/*
 * Callback contract for a remote caller: it reports error text and named events, and registers an
 * AdError2 response listener.
 */
package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdCallbackInterface extends IInterface {
  void reportError(String error) throws RemoteException;

  void reportEvent(String event) throws RemoteException;

  void setResponseListener(AdError2 response) throws RemoteException;
}
