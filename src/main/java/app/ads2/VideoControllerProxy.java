/*
 * Client side of a remote video controller. Each method gets a request parcel from
 * obtainRequestParcel, writes any argument and sends it under a fixed transaction code from 1 to
 * 13. Commands (play, pause, setMuted, setCallback, stop) go through transactOneway and read no
 * reply. Queries go through transactAndRead, read one value from the reply and then recycle it.
 * The codes, argument order and value types must match the remote stub exactly.
 */
package app.ads2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Client side of IVideoController: each call is one transaction under the stub's code. */
public final class VideoControllerProxy extends RemoteInterfaceProxy implements VideoController {
  public VideoControllerProxy(IBinder remote) {
    super(remote, "com.google.android.gms.ads.internal.client.IVideoController");
  }

  @Override
  public final void play() throws RemoteException {
    Parcel data = obtainRequestParcel();
    transactOneway(1, data);
  }

  @Override
  public final void pause() throws RemoteException {
    Parcel data = obtainRequestParcel();
    transactOneway(2, data);
  }

  @Override
  public final void setMuted(boolean z) throws RemoteException {
    Parcel data = obtainRequestParcel();
    // The flag is written with ParcelUtils.writeBoolean, and isPlaying, isCustomControlsEnabled
    // and isMuted read replies with the matching readBoolean.
    ParcelUtils.writeBoolean(data, z);
    transactOneway(3, data);
  }

  @Override
  public final boolean isPlaying() throws RemoteException {
    Parcel data = obtainRequestParcel();
    Parcel reply = transactAndRead(4, data);
    boolean result = ParcelUtils.readBoolean(reply);
    // The reply is recycled only after its value has been copied into a local, because a recycled
    // parcel goes back to the pool.
    reply.recycle();
    return result;
  }

  @Override
  public final int getCurrentTime() throws RemoteException {
    Parcel data = obtainRequestParcel();
    Parcel reply = transactAndRead(5, data);
    // The current time comes back as an int, while the duration, volume and aspect ratio come back
    // as floats. Each read must match the type the stub writes.
    int result = reply.readInt();
    reply.recycle();
    return result;
  }

  @Override
  public final float getDuration() throws RemoteException {
    Parcel data = obtainRequestParcel();
    Parcel reply = transactAndRead(6, data);
    float result = reply.readFloat();
    reply.recycle();
    return result;
  }

  @Override
  public final float getVolume() throws RemoteException {
    Parcel data = obtainRequestParcel();
    Parcel reply = transactAndRead(7, data);
    float result = reply.readFloat();
    reply.recycle();
    return result;
  }

  @Override
  public final void setCallback(ServiceCallback serviceCallback) throws RemoteException {
    Parcel data = obtainRequestParcel();
    // The callback is sent as an interface reference, and getCallback (code 11) reads one back as
    // a binder.
    ParcelUtils.writeInterface(data, serviceCallback);
    transactOneway(8, data);
  }

  @Override
  public final float getAspectRatio() throws RemoteException {
    Parcel data = obtainRequestParcel();
    Parcel reply = transactAndRead(9, data);
    float result = reply.readFloat();
    reply.recycle();
    return result;
  }

  @Override
  public final boolean isCustomControlsEnabled() throws RemoteException {
    Parcel data = obtainRequestParcel();
    Parcel reply = transactAndRead(10, data);
    boolean result = ParcelUtils.readBoolean(reply);
    reply.recycle();
    return result;
  }

  @Override
  public final ServiceCallback getCallback() throws RemoteException {
    Parcel data = obtainRequestParcel();
    Parcel reply = transactAndRead(11, data);
    ServiceCallback result = asServiceCallback(reply.readStrongBinder());
    reply.recycle();
    return result;
  }

  @Override
  public final boolean isMuted() throws RemoteException {
    Parcel data = obtainRequestParcel();
    Parcel reply = transactAndRead(12, data);
    boolean result = ParcelUtils.readBoolean(reply);
    reply.recycle();
    return result;
  }

  @Override
  public final void stop() throws RemoteException {
    Parcel data = obtainRequestParcel();
    transactOneway(13, data);
  }

  /**
   * A null binder gives a null callback. If the binder lives in this process, queryLocalInterface
   * returns the local object and it is used directly. Otherwise the binder is wrapped in
   * ServiceCallbackProxy.
   */
  private static ServiceCallback asServiceCallback(IBinder binder) {
    if (binder == null) {
      return null;
    }
    IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
    return local instanceof ServiceCallback ? (ServiceCallback) local : new ServiceCallbackProxy(binder);
  }
}
