/*
 * Resolves a binder for the mobile ads setting manager creator into a usable object.
 */
package app.ads2;

import android.os.IBinder;
import android.os.IInterface;

import app.remote.RemoteCreator;

public final class SettingManagerCreator
extends RemoteCreator {
    public SettingManagerCreator() {
        super("com.google.android.gms.ads.MobileAdsSettingManagerCreatorImpl");
    }

    @Override
    public final Object asInterface(IBinder iBinder) {
        // A missing binder yields null instead of a proxy.
        if (iBinder == null) {
            return null;
        }
        // If the binder lives in this process and its local interface is a RemoteInterfaceMarker,
        // that object is returned directly. Otherwise calls go through a new
        // SettingManagerCreatorProxy.
        IInterface local = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IMobileAdsSettingManagerCreator");
        if (local instanceof RemoteInterfaceMarker) {
            return (RemoteInterfaceMarker)local;
        }
        return new SettingManagerCreatorProxy(iBinder);
    }
}
