package app.ads2;

import android.os.RemoteException;

/** Told of a reward an ad grants (the reward item binder: type and amount). */
public interface EventCallback {
    void onEvent(TypedCacheService reward) throws RemoteException;
}
