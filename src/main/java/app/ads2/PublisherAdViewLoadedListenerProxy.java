/*
 * Sends the publisher ad view loaded event across a binder: dispatch packs both arguments into one
 * request parcel and sends it one-way under code 1.
 */
package app.ads2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** Client side of IOnPublisherAdViewLoadedListener: each call is one transaction under the stub's code. */
public final class PublisherAdViewLoadedListenerProxy extends RemoteInterfaceProxy implements Dispatcher {
  public PublisherAdViewLoadedListenerProxy(IBinder remote) {
    super(remote, "com.google.android.gms.ads.internal.formats.client.IOnPublisherAdViewLoadedListener");
  }

  @Override
  public final void dispatch(AdManagerInterface adManagerInterface, ObjectWrapper listener) throws RemoteException {
    Parcel data = obtainRequestParcel();
    // The ad manager interface is written before the listener wrapper, so the receiving stub has
    // to read them in that same order.
    ParcelUtils.writeInterface(data, adManagerInterface);
    ParcelUtils.writeInterface(data, listener);
    transactOneway(1, data);
  }
}
