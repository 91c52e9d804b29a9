/*
 * Receives binder calls for an ad listener and turns each transaction code into a call on one of
 * its abstract callbacks.
 */
package app.ads2;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class AdListenerStub
    extends BinderStub
    implements Dispatcher2 {

  public AdListenerStub() {
    super("com.google.android.gms.ads.internal.client.IAdListener");
  }

  @Override
  public final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply, int flags)
      throws RemoteException {
    // Codes 1 to 8 each map to one callback; code 2 reads an int error code and code 8 reads an
    // AdError2 before the call.
    switch (code) {
      case 1:
        onAdClosed();
        break;
      case 2:
        int errorCode = parcel.readInt();
        onAdFailedToLoad(errorCode);
        break;
      case 3:
        onAdLeftApplication();
        break;
      case 4:
        onAdLoaded();
        break;
      case 5:
        onAdOpened();
        break;
      case 6:
        onAdClicked();
        break;
      case 7:
        onAdImpression();
        break;
      case 8:
        AdError2 error = (AdError2) ParcelUtils.readParcelable(parcel, AdError2.CREATOR);
        onAdFailedToLoadWithError(error);
        break;
      default:
        return false;
    }
    // The no-exception marker is written only after a handled callback returns; unknown codes
    // return false with nothing written to reply.
    reply.writeNoException();
    return true;
  }
}
