/*
 * Resolves a binder to the ad loader builder creator. A same-process object of the matching type
 * is returned directly, and any other binder is wrapped in a proxy.
 */
package app.ads2;

import android.os.IBinder;
import android.os.IInterface;
import app.remote.RemoteCreator;

public final class AdLoaderBuilderCreatorProxy2 extends RemoteCreator {
    public AdLoaderBuilderCreatorProxy2() {
        super("com.google.android.gms.ads.AdLoaderBuilderCreatorImpl");
    }

    @Override
    public final Object asInterface(IBinder iBinder) {
        // A null binder yields null rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdLoaderBuilderCreator");
        // A local object that is an IAdViewCreator is returned as is; otherwise, including when no
        // local object exists, the binder is wrapped in an AdLoaderBuilderCreatorProxy.
        return queryLocalInterface instanceof IAdViewCreator ? (IAdViewCreator) queryLocalInterface : new AdLoaderBuilderCreatorProxy(iBinder);
    }
}
