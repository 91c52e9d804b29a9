/*
 * Serves incoming binder calls for an ad loader interface: each transaction code goes to one
 * abstract method, and any result is written to the reply parcel after the no-exception header,
 * which the caller reads first.
 */
package app.ads2;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class AdLoaderStub extends BinderStub implements AdLoader4 {
  public AdLoaderStub() {
    super("com.google.android.gms.ads.internal.client.IAdLoader");
  }

  @Override
  public final boolean dispatchTransaction(int code, Parcel parcel1, Parcel parcel2, int flags) throws RemoteException {
    switch (code) {
      case 1:
        loadAd(ParcelUtils.readParcelable(parcel1, AdRequestParcel2.CREATOR));
        parcel2.writeNoException();
        break;
      case 2:
        String adUnitId = getAdUnitId();
        parcel2.writeNoException();
        parcel2.writeString(adUnitId);
        break;
      case 3:
        boolean isLoading = isLoading();
        parcel2.writeNoException();
        ParcelUtils.writeBoolean(parcel2, isLoading);
        break;
      case 4:
        String adapterClassName = getAdapterClassName();
        parcel2.writeNoException();
        parcel2.writeString(adapterClassName);
        break;
      case 5:
        // Java evaluates arguments left to right, so the request parcelable is read before the
        // int, in the same order the sender wrote them.
        loadAds(ParcelUtils.readParcelable(parcel1, AdRequestParcel2.CREATOR), parcel1.readInt());
        parcel2.writeNoException();
        break;
      default:
        // Codes outside 1 to 5 are not handled and are reported by returning false.
        return false;
    }
    return true;
  }
}
