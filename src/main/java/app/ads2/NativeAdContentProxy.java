/*
 * Sends each NativeAdContent call to a remote object as one binder transaction, using a fixed code
 * from 1 to 18 per method. Every call follows the same path: obtainRequestParcel builds the
 * request, any Bundle argument is appended through ParcelUtils, and then either transactOneway
 * sends it with no reply read, or transactAndRead returns a reply parcel. The result is decoded
 * from that reply, and the reply is recycled before the method returns. The codes and the order of
 * values in each parcel have to match the service side exactly, so adding or reordering a method
 * means changing both sides.
 */
package app.ads2;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import java.util.List;

/** Client side of INativeAppInstallAd: each call is one transaction under the stub's code. */
public final class NativeAdContentProxy extends RemoteInterfaceProxy implements NativeAdContent {
  public NativeAdContentProxy(IBinder remote) {
    // This interface name is passed to the base proxy, which builds every request parcel of this
    // class against it.
    super(remote, "com.google.android.gms.ads.internal.formats.client.INativeAppInstallAd");
  }

  @Override
  public final void destroy() throws RemoteException {
    Parcel data = obtainRequestParcel();
    // Code 1 is sent without reading a reply, so destroy returns as soon as the send call does.
    transactOneway(1, data);
  }

  @Override
  public final List getMediaList() throws RemoteException {
    Parcel data = obtainRequestParcel();
    // The reply is read fully and recycled only afterwards; recycling it first would leave nothing
    // valid to read.
    Parcel reply = transactAndRead(2, data);
    // The list is read with the class loader of ParcelUtils, so its elements must be classes that
    // loader can find.
    List result = ParcelUtils.readList(reply);
    reply.recycle();
    return result;
  }

  @Override
  public final String getHeadline() throws RemoteException {
    Parcel data = obtainRequestParcel();
    Parcel reply = transactAndRead(3, data);
    String result = reply.readString();
    reply.recycle();
    return result;
  }

  @Override
  public final String getBody() throws RemoteException {
    Parcel data = obtainRequestParcel();
    Parcel reply = transactAndRead(4, data);
    String result = reply.readString();
    reply.recycle();
    return result;
  }

  @Override
  public final String getCallToAction() throws RemoteException {
    Parcel data = obtainRequestParcel();
    Parcel reply = transactAndRead(5, data);
    String result = reply.readString();
    reply.recycle();
    return result;
  }

  @Override
  public final NativeAdImage getIcon() throws RemoteException {
    Parcel data = obtainRequestParcel();
    Parcel reply = transactAndRead(6, data);
    // The icon arrives as a strong binder and is turned into a NativeAdImage by
    // NativeAdImageStub.asInterface.
    NativeAdImage result = NativeAdImageStub.asInterface(reply.readStrongBinder());
    reply.recycle();
    return result;
  }

  @Override
  public final double getStarRating() throws RemoteException {
    Parcel data = obtainRequestParcel();
    Parcel reply = transactAndRead(7, data);
    // The rating is read as a raw double and has no null or absent marker.
    double result = reply.readDouble();
    reply.recycle();
    return result;
  }

  @Override
  public final VideoController getVideoController() throws RemoteException {
    Parcel data = obtainRequestParcel();
    Parcel reply = transactAndRead(8, data);
    VideoController result = VideoControllerBase.asInterface(reply.readStrongBinder());
    reply.recycle();
    return result;
  }

  @Override
  public final String getAdvertiser() throws RemoteException {
    Parcel data = obtainRequestParcel();
    Parcel reply = transactAndRead(9, data);
    String result = reply.readString();
    reply.recycle();
    return result;
  }

  @Override
  public final ObjectWrapper getMediaContent() throws RemoteException {
    Parcel data = obtainRequestParcel();
    Parcel reply = transactAndRead(10, data);
    // ObjectWrapper.Stub.asInterface returns null for a null binder, the local handle when the
    // binder lives in this process, and otherwise a Proxy around it.
    ObjectWrapper result = ObjectWrapper.Stub.asInterface(reply.readStrongBinder());
    reply.recycle();
    return result;
  }

  @Override
  public final String getStore() throws RemoteException {
    Parcel data = obtainRequestParcel();
    Parcel reply = transactAndRead(11, data);
    String result = reply.readString();
    reply.recycle();
    return result;
  }

  @Override
  public final String getPrice() throws RemoteException {
    Parcel data = obtainRequestParcel();
    Parcel reply = transactAndRead(12, data);
    String result = reply.readString();
    reply.recycle();
    return result;
  }

  @Override
  public final Bundle getExtras() throws RemoteException {
    Parcel data = obtainRequestParcel();
    Parcel reply = transactAndRead(13, data);
    // A leading int of 0 in the reply means no Bundle was sent, and the method then returns null.
    Bundle result = ParcelUtils.readParcelable(reply, Bundle.CREATOR);
    reply.recycle();
    return result;
  }

  @Override
  public final boolean recordImpression(Bundle bundle) throws RemoteException {
    Parcel data = obtainRequestParcel();
    // A null bundle is written as a single 0; otherwise 1 is written followed by the bundle.
    ParcelUtils.writeParcelable(data, bundle);
    Parcel reply = transactAndRead(14, data);
    // Any nonzero int in the reply counts as true.
    boolean result = ParcelUtils.readBoolean(reply);
    reply.recycle();
    return result;
  }

  @Override
  public final void reportTouch(Bundle bundle) throws RemoteException {
    Parcel data = obtainRequestParcel();
    ParcelUtils.writeParcelable(data, bundle);
    // Like destroy, codes 15 and 16 read no reply, so nothing tells the caller whether the remote
    // side acted.
    transactOneway(15, data);
  }

  @Override
  public final void performClick(Bundle bundle) throws RemoteException {
    Parcel data = obtainRequestParcel();
    ParcelUtils.writeParcelable(data, bundle);
    transactOneway(16, data);
  }

  @Override
  public final AdTextService getVideoInfo() throws RemoteException {
    Parcel data = obtainRequestParcel();
    Parcel reply = transactAndRead(17, data);
    // Code 17 returns an AdTextService, built from the reply's binder by
    // ResponseAdapterStub.asInterface.
    AdTextService result = ResponseAdapterStub.asInterface(reply.readStrongBinder());
    reply.recycle();
    return result;
  }

  @Override
  public final ObjectWrapper getImages() throws RemoteException {
    Parcel data = obtainRequestParcel();
    Parcel reply = transactAndRead(18, data);
    // Codes 10 and 18 both return an ObjectWrapper, so the only difference between them is which
    // code is sent.
    ObjectWrapper result = ObjectWrapper.Stub.asInterface(reply.readStrongBinder());
    reply.recycle();
    return result;
  }
}
