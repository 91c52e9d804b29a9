/*
 * Client-side proxy for the remote image interface. Each getter obtains a request parcel, sends it
 * with a fixed transaction code, and reads one value from the reply.
 */
package app.ads2;

import android.net.Uri;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.util.MiscUtils;
import app.ads2.ObjectWrapper;

/** Image proxy. */
public final class NativeAdImageProxy extends RemoteInterfaceProxy implements NativeAdImage {
  public NativeAdImageProxy(IBinder impl) {
    super(impl, "com.google.android.gms.ads.internal.formats.client.INativeAdImage");
  }

  @Override public final ObjectWrapper getDrawable() throws RemoteException {
    Parcel _data = obtainRequestParcel();
    // Codes 1 to 5 select drawable, uri, scale, width and height in turn, and must match the
    // numbering on the remote side.
    Parcel _reply = transactAndRead(1, _data);
    return MiscUtils.readCallbackBinder(_reply);
  }

  @Override public final Uri getUri() throws RemoteException {
    Parcel data = obtainRequestParcel();
    Parcel reply = transactAndRead(2, data);
    // readParcelable builds the Uri with the platform creator, and the reply is recycled only
    // after the read.
    Uri result = ParcelUtils.readParcelable(
        reply, android.net.Uri.CREATOR);
    reply.recycle();
    return result;
  }

  @Override public final double getScale() throws RemoteException {
    Parcel _data = obtainRequestParcel();
    Parcel _reply = transactAndRead(3, _data);
    double _result = _reply.readDouble();
    // Recycling returns the parcel to its pool, so any read must come before this call.
    _reply.recycle();
    return _result;
  }

  @Override public final int getWidth() throws RemoteException {
    Parcel _data = obtainRequestParcel();
    Parcel _reply = transactAndRead(4, _data);
    int _result = _reply.readInt();
    _reply.recycle();
    return _result;
  }

  @Override public final int getHeight() throws RemoteException {
    Parcel _data = obtainRequestParcel();
    Parcel _reply = transactAndRead(5, _data);
    int _result = _reply.readInt();
    _reply.recycle();
    return _result;
  }

}
