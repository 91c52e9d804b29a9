/*
 * Binder stub for the IRewardItem interface that holds a fixed type string and amount.
 * dispatchTransaction answers code 1 with the type and code 2 with the amount, writing the
 * no-exception header before each value. asInterface goes the other way and turns a binder into a
 * TypedCacheService.
 */
package app.ads2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class RewardItemStub extends BinderStub implements TypedCacheService {

    public final String type;
    public final int amount;

    /**
     * Returns null for a null binder, the local object when the binder is in this process and
     * implements TypedCacheService, and a RewardItemProxy that calls it remotely in every other
     * case.
     */
    public static TypedCacheService asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.rewarded.client.IRewardItem");
        if (localInterface instanceof TypedCacheService) {
            return (TypedCacheService) localInterface;
        }
        return new RewardItemProxy(binder);
    }

    public RewardItemStub(String type, int amount) {
        super("com.google.android.gms.ads.internal.rewarded.client.IRewardItem");
        this.type = type;
        this.amount = amount;
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        try {
            switch (code) {
                case 1: {
                    String type = getType();
                    reply.writeNoException();
                    reply.writeString(type);
                    return true;
                }
                case 2: {
                    int amount = getVersion();
                    reply.writeNoException();
                    reply.writeInt(amount);
                    return true;
                }
                default: {
                    // Unknown codes return false, so the Binder layer treats the transaction as
                    // unhandled.
                    return false;
                }
            }
        } catch (RemoteException e) {
            // getType and getVersion declare RemoteException, which is rethrown unchecked so that
            // dispatchTransaction keeps its signature.
            throw sneakyThrow(e);
        }
    }

    @Override
    public final String getType() throws RemoteException {
        return type;
    }

    @Override
    public final int getVersion() throws RemoteException {
        // Returns the reward amount, which transaction code 2 sends back.
        return amount;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
