package app.ads2;

import android.content.Context;
import android.os.RemoteException;

import app.ads2.Preconditions.AdLogger;

/**
 * Makes one ad object (an ad manager, an ad loader builder ...). It is asked of the creator in
 * Google Play services first (loadDynamite); when that gives none, because the device lacks Play
 * services or the call fails, the SDK's local object (loadFallback) is used, for ads the
 * lightweight one, which answers every load with a failure.
 */
public abstract class BaseLoaderTask {

    /** Makes the object through the client API of an ads module bundled with the app. */
    public abstract Object loadFromService(AdLoaderService2 service) throws RemoteException;

    public abstract Object loadFallback();

    public abstract Object loadDynamite() throws RemoteException;

    /** With localOnly the creator in Play services is not asked. */
    public final Object load(Context context, boolean localOnly) {
        Object made = null;
        if (!localOnly) {
            try {
                made = loadDynamite();
            } catch (RemoteException | RuntimeException e) {
                AdLogger.warn("Cannot create the ad object through Google Play services.", e);
            }
        }
        return made != null ? made : loadFallback();
    }
}
