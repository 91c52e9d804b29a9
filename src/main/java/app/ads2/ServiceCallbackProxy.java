/*
 * Sends video lifecycle calls to a remote binder. Each method obtains a request parcel, writes its
 * argument if it has one, and passes the parcel to transactOneway under its own code from 1 to 5.
 * These codes must match the ones the receiving stub expects.
 */
package app.ads2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** Client side of IVideoLifecycleCallbacks: each call is one transaction under the stub's code. */
public final class ServiceCallbackProxy extends RemoteInterfaceProxy implements ServiceCallback {
  public ServiceCallbackProxy(IBinder remote) {
    super(remote, "com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
  }

  @Override
  public final void onError() throws RemoteException {
    Parcel data = obtainRequestParcel();
    transactOneway(1, data);
  }

  @Override
  public final void refresh() throws RemoteException {
    Parcel data = obtainRequestParcel();
    transactOneway(2, data);
  }

  @Override
  public final void resumeListening() throws RemoteException {
    Parcel data = obtainRequestParcel();
    transactOneway(3, data);
  }

  @Override
  public final void setEnabled(boolean z) throws RemoteException {
    Parcel data = obtainRequestParcel();
    // setEnabled is the only call here that writes an argument, the flag, before its transaction.
    ParcelUtils.writeBoolean(data, z);
    transactOneway(4, data);
  }

  @Override
  public final void stopListening() throws RemoteException {
    Parcel data = obtainRequestParcel();
    transactOneway(5, data);
  }
}
