/*
 * Client-side proxy that sends notifyEvent across a binder as a one-way call.
 */
package app.ads2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RewardedSkuListenerProxy2 extends RemoteInterfaceProxy implements AdCallbackListener{

  public RewardedSkuListenerProxy2(IBinder binder){
    super(binder,"com.google.android.gms.ads.internal.rewarded.client.IRewardedAdSkuListener");

  }
@Override
  public final void notifyEvent(TypedCacheService service, String value, String extra) throws RemoteException{
    Parcel parcel=this.obtainRequestParcel();
    ParcelUtils.writeInterface(parcel,service);
    parcel.writeString(value);
    parcel.writeString(extra);
    // Transaction code 2, with arguments in the order interface, value, extra; being one-way, no
    // reply is read and the call doesn't wait for the remote side.
    this.transactOneway(2,parcel);

  }
}
