/*
 * Client-side proxy that turns each settings call into a request parcel sent over the given
 * IBinder under a fixed transaction code from 1 to 15. Setters write their arguments in order and
 * send through transactOneway, reading nothing back. Getters send through transactAndRead, take
 * the value from the returned parcel, then recycle it. Codes and argument order must match the
 * receiving side, or a call lands on the wrong method or reads misaligned data.
 */
package app.ads2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public final class MobileAdsSettingsProxy extends RemoteInterfaceProxy implements SettingManager {
  public MobileAdsSettingsProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.ads.internal.client.IMobileAdsSettingManager");
  }

  @Override
  public final void initialize() throws RemoteException {
    // Initialize here and reset below send a parcel with no arguments, under codes 1 and 15.
    transactOneway(1, obtainRequestParcel());
  }

  @Override
  public final void setAppVolume(float f) throws RemoteException {
    Parcel obtainRequestParcel = obtainRequestParcel();
    obtainRequestParcel.writeFloat(f);
    transactOneway(2, obtainRequestParcel);
  }

  @Override
  public final void setAppName(String str) throws RemoteException {
    Parcel obtainRequestParcel = obtainRequestParcel();
    obtainRequestParcel.writeString(str);
    transactOneway(3, obtainRequestParcel);
  }

  @Override
  public final void setAppMuted(boolean z) throws RemoteException {
    Parcel obtainRequestParcel = obtainRequestParcel();
    // Written with ParcelUtils.writeBoolean so it pairs with the ParcelUtils.readBoolean used by
    // isAppMuted.
    ParcelUtils.writeBoolean(obtainRequestParcel, z);
    transactOneway(4, obtainRequestParcel);
  }

  @Override
  public final void setAppIdentifier(ObjectWrapper wrapper, String str) throws RemoteException {
    Parcel obtainRequestParcel = obtainRequestParcel();
    // The wrapper goes before the string here, while setAppId writes the string first; each order
    // must match its own transaction on the receiving side.
    ParcelUtils.writeInterface(obtainRequestParcel, wrapper);
    obtainRequestParcel.writeString(str);
    transactOneway(5, obtainRequestParcel);
  }

  @Override
  public final void setAppId(String str, ObjectWrapper wrapper) throws RemoteException {
    Parcel obtainRequestParcel = obtainRequestParcel();
    obtainRequestParcel.writeString(str);
    ParcelUtils.writeInterface(obtainRequestParcel, wrapper);
    transactOneway(6, obtainRequestParcel);
  }

  @Override
  public final float getAppVolume() throws RemoteException {
    Parcel transactAndReadException = transactAndRead(7, obtainRequestParcel());
    // The value is read before recycle, because a recycled parcel goes back to the pool and must
    // not be read again.
    float readFloat = transactAndReadException.readFloat();
    transactAndReadException.recycle();
    return readFloat;
  }

  @Override
  public final boolean isAppMuted() throws RemoteException {
    Parcel transactAndReadException = transactAndRead(8, obtainRequestParcel());
    boolean muted = ParcelUtils.readBoolean(transactAndReadException);
    transactAndReadException.recycle();
    return muted;
  }

  @Override
  public final String getVersionString() throws RemoteException {
    Parcel transactAndReadException = transactAndRead(9, obtainRequestParcel());
    String readString = transactAndReadException.readString();
    transactAndReadException.recycle();
    return readString;
  }

  @Override
  public final void setUserId(String str) throws RemoteException {
    Parcel obtainRequestParcel = obtainRequestParcel();
    obtainRequestParcel.writeString(str);
    transactOneway(10, obtainRequestParcel);
  }

  @Override
  public final void setCallback(Callback2 callback) throws RemoteException {
    Parcel obtainRequestParcel = obtainRequestParcel();
    ParcelUtils.writeInterface(obtainRequestParcel, callback);
    transactOneway(11, obtainRequestParcel);
  }

  @Override
  public final void setItemsCallback(IndexedItemsCallback itemsCallback) throws RemoteException {
    Parcel obtainRequestParcel = obtainRequestParcel();
    ParcelUtils.writeInterface(obtainRequestParcel, itemsCallback);
    transactOneway(12, obtainRequestParcel);
  }

  @Override
  public final List<Info> getInfoList() throws RemoteException {
    Parcel transactAndReadException = transactAndRead(13, obtainRequestParcel());
    // Each element is rebuilt with Info.CREATOR; under the Parcel contract a list written as null
    // comes back as null rather than empty.
    ArrayList createTypedArrayList = transactAndReadException.createTypedArrayList(Info.CREATOR);
    transactAndReadException.recycle();
    return createTypedArrayList;
  }

  @Override
  public final void setSettings(AdSettingsParcel adSettingsParcel) throws RemoteException {
    Parcel obtainRequestParcel = obtainRequestParcel();
    ParcelUtils.writeParcelable(obtainRequestParcel, adSettingsParcel);
    transactOneway(14, obtainRequestParcel);
  }

  @Override
  public final void reset() throws RemoteException {
    transactOneway(15, obtainRequestParcel());
  }
}
