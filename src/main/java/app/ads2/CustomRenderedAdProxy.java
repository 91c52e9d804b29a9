/*
 * Sends ICustomRenderedAd calls over a binder. Each method takes a request parcel, writes any
 * argument and runs one transaction by a code from 1 to 5. getLabel and getDescription wait for a
 * reply, read one string and recycle it. attach, reset and release are one-way and return nothing.
 */
package app.ads2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** Client side of ICustomRenderedAd: each call is one transaction under the stub's code. */
public final class CustomRenderedAdProxy extends RemoteInterfaceProxy implements AdServiceInterface {
  public CustomRenderedAdProxy(IBinder remote) {
    super(remote, "com.google.android.gms.ads.internal.customrenderedad.client.ICustomRenderedAd");
  }

  @Override
  public final String getLabel() throws RemoteException {
    Parcel data = obtainRequestParcel();
    // The string is read before the reply is recycled, because a recycled parcel must not be read.
    Parcel reply = transactAndRead(1, data);
    String result = reply.readString();
    reply.recycle();
    return result;
  }

  @Override
  public final String getDescription() throws RemoteException {
    Parcel data = obtainRequestParcel();
    Parcel reply = transactAndRead(2, data);
    String result = reply.readString();
    reply.recycle();
    return result;
  }

  @Override
  public final void attach(ObjectWrapper wrapper) throws RemoteException {
    Parcel data = obtainRequestParcel();
    ParcelUtils.writeInterface(data, wrapper);
    transactOneway(3, data);
  }

  /**
   * Sends an empty request; no reply is awaited.
   */
  @Override
  public final void reset() throws RemoteException {
    Parcel data = obtainRequestParcel();
    transactOneway(4, data);
  }

  @Override
  public final void release() throws RemoteException {
    Parcel data = obtainRequestParcel();
    transactOneway(5, data);
  }
}
