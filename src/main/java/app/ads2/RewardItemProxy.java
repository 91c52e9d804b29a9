/*
 * Client-side binder proxy for a reward item. Each getter sends one transaction with a fresh
 * request parcel and reads a single value from the reply: getType uses code 1 and reads a string,
 * and getVersion uses code 2 and reads an int.
 */
package app.ads2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RewardItemProxy extends RemoteInterfaceProxy implements TypedCacheService {
    public RewardItemProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.rewarded.client.IRewardItem");
    }

    @Override
    public final int getVersion() throws RemoteException {
        Parcel transactAndRead = transactAndRead(2, obtainRequestParcel());
        int readInt = transactAndRead.readInt();
        // The value is read before the reply parcel is recycled, because the parcel cannot be used
        // after recycle.
        transactAndRead.recycle();
        return readInt;
    }

    @Override
    public final String getType() throws RemoteException {
        Parcel transactAndRead = transactAndRead(1, obtainRequestParcel());
        String readString = transactAndRead.readString();
        transactAndRead.recycle();
        return readString;
    }
}
