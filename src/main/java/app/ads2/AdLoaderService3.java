/*
 * Binder interface that loads a wrapped ad request and returns a load handle.
 */
package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

import app.ads2.ObjectWrapper;

public interface AdLoaderService3 extends IInterface {
  AdLoadHandle loadAd(ObjectWrapper request, Callback2 callback, int i) throws RemoteException;
}
