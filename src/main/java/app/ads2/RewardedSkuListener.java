/*
 * A binder interface whose onSkusReceived passes a TypedAdInfo and two strings. It also exposes
 * obtainRequestParcel and transactOneway, the request-parcel and transaction steps of a call.
 */
package app.ads2;

import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface RewardedSkuListener extends IInterface {

  Parcel obtainRequestParcel() throws RemoteException;

  void onSkusReceived(TypedAdInfo arg0, String arg1, String arg2) throws RemoteException;

  void transactOneway(int arg0, Parcel arg1) throws RemoteException;
}
