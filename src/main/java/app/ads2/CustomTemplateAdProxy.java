/*
 * Implements each ConditionContext call as one binder transaction on a parcel from
 * obtainRequestParcel, using codes 1 to 15 in the interface's declared order. Calls with a result
 * use transactAndRead, read one value from the reply and recycle it before returning; the rest use
 * transactOneway and return at once. Binder results are turned back into typed interfaces by the
 * matching asInterface helper, and booleans are read through ParcelUtils.readBoolean.
 */
package app.ads2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import java.util.List;

/** Client side of INativeCustomTemplateAd: each call is one transaction under the stub's code. */
public final class CustomTemplateAdProxy extends RemoteInterfaceProxy implements ConditionContext {
  public CustomTemplateAdProxy(IBinder remote) {
    super(remote, "com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
  }

  @Override
  public final String getCustomTemplateId(String assetName) throws RemoteException {
    Parcel data = obtainRequestParcel();
    // The asset name is the only argument, written before the transaction.
    data.writeString(assetName);
    Parcel reply = transactAndRead(1, data);
    String result = reply.readString();
    reply.recycle();
    return result;
  }

  @Override
  public final NativeAdImage getImage(String assetName) throws RemoteException {
    Parcel data = obtainRequestParcel();
    data.writeString(assetName);
    Parcel reply = transactAndRead(2, data);
    // The reply holds a binder, which NativeAdImageStub.asInterface wraps as a NativeAdImage.
    NativeAdImage result = NativeAdImageStub.asInterface(reply.readStrongBinder());
    reply.recycle();
    return result;
  }

  @Override
  public final List<String> getAvailableAssetNames() throws RemoteException {
    Parcel data = obtainRequestParcel();
    Parcel reply = transactAndRead(3, data);
    // createStringArrayList builds a new list from the reply, so the list stays valid after
    // recycling.
    List<String> result = reply.createStringArrayList();
    reply.recycle();
    return result;
  }

  @Override
  public final String getText() throws RemoteException {
    Parcel data = obtainRequestParcel();
    Parcel reply = transactAndRead(4, data);
    String result = reply.readString();
    reply.recycle();
    return result;
  }

  @Override
  public final void performClick(String assetName) throws RemoteException {
    Parcel data = obtainRequestParcel();
    data.writeString(assetName);
    // One-way, so the click is sent and the call returns without a reply.
    transactOneway(5, data);
  }

  @Override
  public final void recordImpression() throws RemoteException {
    Parcel data = obtainRequestParcel();
    transactOneway(6, data);
  }

  @Override
  public final VideoController getVideoController() throws RemoteException {
    Parcel data = obtainRequestParcel();
    Parcel reply = transactAndRead(7, data);
    // The controller comes back as a binder, wrapped by VideoControllerBase.asInterface.
    VideoController result = VideoControllerBase.asInterface(reply.readStrongBinder());
    reply.recycle();
    return result;
  }

  @Override
  public final void destroy() throws RemoteException {
    Parcel data = obtainRequestParcel();
    transactOneway(8, data);
  }

  @Override
  public final ObjectWrapper getMediaView() throws RemoteException {
    Parcel data = obtainRequestParcel();
    Parcel reply = transactAndRead(9, data);
    // getMediaView and getClickHandler both read a binder and wrap it as an ObjectWrapper through
    // its Stub.
    ObjectWrapper result = ObjectWrapper.Stub.asInterface(reply.readStrongBinder());
    reply.recycle();
    return result;
  }

  @Override
  public final boolean attachWrapper(ObjectWrapper view) throws RemoteException {
    Parcel data = obtainRequestParcel();
    ParcelUtils.writeInterface(data, view);
    Parcel reply = transactAndRead(10, data);
    // The boolean the remote side returns for the attached view.
    boolean result = ParcelUtils.readBoolean(reply);
    reply.recycle();
    return result;
  }

  @Override
  public final ObjectWrapper getClickHandler() throws RemoteException {
    Parcel data = obtainRequestParcel();
    Parcel reply = transactAndRead(11, data);
    ObjectWrapper result = ObjectWrapper.Stub.asInterface(reply.readStrongBinder());
    reply.recycle();
    return result;
  }

  @Override
  public final boolean checkFirstCondition() throws RemoteException {
    Parcel data = obtainRequestParcel();
    Parcel reply = transactAndRead(12, data);
    boolean result = ParcelUtils.readBoolean(reply);
    reply.recycle();
    return result;
  }

  @Override
  public final boolean checkSecondCondition() throws RemoteException {
    Parcel data = obtainRequestParcel();
    Parcel reply = transactAndRead(13, data);
    boolean result = ParcelUtils.readBoolean(reply);
    reply.recycle();
    return result;
  }

  @Override
  public final void registerWrapper(ObjectWrapper view) throws RemoteException {
    Parcel data = obtainRequestParcel();
    ParcelUtils.writeInterface(data, view);
    // Unlike attachWrapper, registering a view is one-way and returns nothing.
    transactOneway(14, data);
  }

  @Override
  public final void notifyAction() throws RemoteException {
    Parcel data = obtainRequestParcel();
    // Code 15, the highest here, sent one-way with an empty request.
    transactOneway(15, data);
  }
}
