package app.ads2;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Turns the binder of the ads module's offline-utils creator into an AdLoaderService3.
 */
public final class AdLoaderServiceCreator {

    /** The tree holds no proxy for a creator in another process, so only one in this process is returned. */
    public static AdLoaderService3 asInterface(IBinder binder) {
        IInterface local = binder == null ? null
                : binder.queryLocalInterface("com.google.android.gms.ads.internal.offline.IOfflineUtilsCreator");
        return local instanceof AdLoaderService3 ? (AdLoaderService3) local : null;
    }
}
