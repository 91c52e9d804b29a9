/*
 * Base for Binder proxies. It holds the remote binder and interface descriptor, builds request
 * parcels headed by the descriptor token, and sends transactions. Both helpers recycle the
 * request. transactOneway also recycles the reply, while transactAndRead hands the reply to its
 * caller to read and recycle.
 */
package app.ads2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Base class for out-of-process interface proxies. */
public class RemoteInterfaceProxy implements IInterface {

  public final IBinder remote;
  public final String descriptor;

  public RemoteInterfaceProxy(IBinder remote, String descriptor) {
    this.remote = remote;
    this.descriptor = descriptor;
  }

  @Override
  public IBinder asBinder() {
    return remote;
  }

  /**
   * The descriptor token goes first so the receiving stub can check the interface before reading
   * arguments.
   */
  public final Parcel obtainRequestParcel() {
    Parcel parcel = Parcel.obtain();
    parcel.writeInterfaceToken(descriptor);
    return parcel;
  }

  public final void transactOneway(int type, Parcel request) throws RemoteException {
    Parcel reply = Parcel.obtain();
    try {
      // Flags 0 make this a blocking two-way call, so the reply is checked for an exception the
      // remote side wrote.
      remote.transact(type, request, reply, 0);
      reply.readException();
    } finally {
      request.recycle();
      reply.recycle();
    }
  }

  public final Parcel transactAndRead(int type, Parcel request) throws RemoteException {
    Parcel reply = Parcel.obtain();
    try {
      remote.transact(type, request, reply, 0);
      reply.readException();
    } catch (RuntimeException e) {
      reply.recycle();
      throw e;
    } finally {
      request.recycle();
    }
    return reply;
  }
}
