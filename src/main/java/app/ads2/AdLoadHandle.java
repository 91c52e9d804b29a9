package app.ads2;

import android.content.Intent;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * The ads module's offline utils (IOfflineUtils), as its creator makes them (AdLoaderService3.loadAd,
 * AdLoaderFactory.createAdLoader): offline pings queued and sent later.
 */
public interface AdLoadHandle extends IInterface {
    void handleIntent(Intent intent) throws RemoteException;

    void notifyOffline(ObjectWrapper wrapper, String first, String second) throws RemoteException;

    void refreshOffline() throws RemoteException;
}
