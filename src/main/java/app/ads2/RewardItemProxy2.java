/*
 * Reads a reward item's type and format across a binder under the reward.client reward-item
 * descriptor. Each getter sends an empty request with code 1 or 2, reads one string or int from
 * the reply, and recycles the reply before returning.
 */
package app.ads2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RewardItemProxy2 extends RemoteInterfaceProxy implements TypedAdInfo {
    public RewardItemProxy2(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.reward.client.IRewardItem");
    }

    @Override
    public final String getType() throws RemoteException {
        // The value is read before recycle because a recycled parcel must not be read again.
        Parcel transactAndRead = transactAndRead(1, obtainRequestParcel());
        String readString = transactAndRead.readString();
        transactAndRead.recycle();
        return readString;
    }

    @Override
    public final int getFormat() throws RemoteException {
        Parcel transactAndRead = transactAndRead(2, obtainRequestParcel());
        int readInt = transactAndRead.readInt();
        transactAndRead.recycle();
        return readInt;
    }
}
