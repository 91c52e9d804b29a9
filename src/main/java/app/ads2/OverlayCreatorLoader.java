/*
 * Looks up a remote creator by class name and turns the returned binder into an overlay creator
 * interface.
 */
package app.ads2;

import android.os.IBinder;
import android.os.IInterface;

import app.remote.RemoteCreator;

public final class OverlayCreatorLoader extends RemoteCreator {
    public OverlayCreatorLoader() {
        super("com.google.android.gms.ads.AdOverlayCreatorImpl");
    }

    @Override
    public final Object asInterface(IBinder iBinder) {
        // A null binder gives null. A same-process binder that already implements RemoteInterface2
        // is returned directly; otherwise calls go through a new AdOverlayCreatorProxy.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.overlay.client.IAdOverlayCreator");
        if (queryLocalInterface instanceof RemoteInterface2) {
            return (RemoteInterface2) queryLocalInterface;
        }
        return new AdOverlayCreatorProxy(iBinder);
    }
}
