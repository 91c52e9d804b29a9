/*
 * Forwards app open ad presentation callback calls across a Binder to a remote object, under the
 * interface descriptor given to RemoteInterfaceProxy.
 */
package app.ads2;

import android.os.IBinder;
import android.os.RemoteException;

/** Client-side proxy for the app open ad presentation callback. */
public final class AppOpenPresentationCallbackProxy extends RemoteInterfaceProxy
    implements SessionService {
  public AppOpenPresentationCallbackProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.ads.internal.appopen.client.IAppOpenAdPresentationCallback");
  }

  @Override
  public final void disconnect() throws RemoteException {
    // Sends transaction code 1 as a one-way call with a freshly obtained request parcel and no
    // further arguments.
    transactOneway(1, obtainRequestParcel());
  }
}
