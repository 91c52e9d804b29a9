package app.ads2;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import app.remote.RemoteCreator;

/**
 * The ad manager creator in Google Play services (IAdManagerCreator).
 */
public final class SignalSourceA extends RemoteCreator {
    public SignalSourceA() {
        super("com.google.android.gms.ads.AdManagerCreatorImpl");
    }

    @Override
    public Object asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdManagerCreator");
        return local instanceof AdManagerFactory ? local : new AdManagerCreatorProxy(binder);
    }

    /**
     * Asks the creator for an ad manager of the given type. The tree holds no proxy for an ad
     * manager in another process, so only one in this process is returned; else null.
     */
    public AdManagerInterface createInterstitialAd(Context context, AdSizeSpec size, String adUnitId,
            Callback2 adapterCreator, int type) throws RemoteException {
        IBinder manager = ((AdManagerFactory) getRemoteCreatorInstance(context))
                .createAdManager(new Wrapper<>(context), size, adUnitId, adapterCreator, 203404000, type);
        return manager == null ? null
                : (AdManagerInterface) manager.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdManager");
    }
}
