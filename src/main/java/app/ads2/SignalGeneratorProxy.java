/*
 * Turns IOfflineUtilsService calls into Binder transactions on the remote ISignalGenerator, using
 * codes 1 to 7 in method order. Each method gets a request parcel from RemoteInterfaceProxy,
 * writes its arguments in a fixed order and sends the parcel. The void methods use transactOneway,
 * so the caller neither waits for nor reads a reply. combine and wrap use transactAndRead instead:
 * they read one strong binder from the reply, turn it into an ObjectWrapper and then recycle the
 * reply.
 */
package app.ads2;

import android.net.Uri;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import java.util.List;

/** Client side of ISignalGenerator: each call is one transaction under the stub's code. */
public final class SignalGeneratorProxy extends RemoteInterfaceProxy implements IOfflineUtilsService {
  public SignalGeneratorProxy(IBinder remote) {
    // The descriptor has to match the interface name the remote side checks, or its transactions
    // are refused.
    super(remote, "com.google.android.gms.ads.internal.signals.ISignalGenerator");
  }

  @Override
  public final void initSession(ObjectWrapper objectWrapper, InitInfo initInfo, ResultSink initOptions) throws RemoteException {
    Parcel data = obtainRequestParcel();
    // The order of the writes has to match the order in which the remote stub reads the arguments
    // for code 1; if they are reordered, the stub reads the wrong types.
    ParcelUtils.writeInterface(data, objectWrapper);
    ParcelUtils.writeParcelable(data, initInfo);
    ParcelUtils.writeInterface(data, initOptions);
    transactOneway(1, data);
  }

  @Override
  public final void registerCallback(ObjectWrapper objectWrapper) throws RemoteException {
    Parcel data = obtainRequestParcel();
    ParcelUtils.writeInterface(data, objectWrapper);
    transactOneway(2, data);
  }

  @Override
  public final ObjectWrapper combine(ObjectWrapper objectWrapper, ObjectWrapper objectWrapper2) throws RemoteException {
    Parcel data = obtainRequestParcel();
    ParcelUtils.writeInterface(data, objectWrapper);
    ParcelUtils.writeInterface(data, objectWrapper2);
    // The reply is read before it is recycled; recycling it first would lose the binder.
    Parcel reply = transactAndRead(3, data);
    ObjectWrapper result = ObjectWrapper.Stub.asInterface(reply.readStrongBinder());
    reply.recycle();
    return result;
  }

  @Override
  public final ObjectWrapper wrap(ObjectWrapper objectWrapper) throws RemoteException {
    Parcel data = obtainRequestParcel();
    ParcelUtils.writeInterface(data, objectWrapper);
    Parcel reply = transactAndRead(4, data);
    ObjectWrapper result = ObjectWrapper.Stub.asInterface(reply.readStrongBinder());
    reply.recycle();
    return result;
  }

  @Override
  public final void loadUris(List<Uri> list, ObjectWrapper objectWrapper, UriListener uriListener) throws RemoteException {
    Parcel data = obtainRequestParcel();
    // writeTypedList writes the element count and then each Uri; a null list is written as the
    // count -1.
    data.writeTypedList(list);
    ParcelUtils.writeInterface(data, objectWrapper);
    ParcelUtils.writeInterface(data, uriListener);
    transactOneway(5, data);
  }

  @Override
  public final void processUris(List<Uri> list, ObjectWrapper objectWrapper, UriListener uriListener) throws RemoteException {
    Parcel data = obtainRequestParcel();
    data.writeTypedList(list);
    ParcelUtils.writeInterface(data, objectWrapper);
    ParcelUtils.writeInterface(data, uriListener);
    transactOneway(6, data);
  }

  @Override
  public final void bindService(BindRequest connectionCallback) throws RemoteException {
    Parcel data = obtainRequestParcel();
    ParcelUtils.writeParcelable(data, connectionCallback);
    transactOneway(7, data);
  }
}
