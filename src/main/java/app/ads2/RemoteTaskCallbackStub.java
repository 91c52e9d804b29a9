/*
 * Turns a binder into a RemoteTaskCallback: null stays null, a binder whose local interface for
 * the listener descriptor is already a RemoteTaskCallback is returned as is, and any other binder
 * is wrapped in an AdMetadataListenerProxy.
 */
package app.ads2;

import android.os.IBinder;
import android.os.IInterface;

public abstract class RemoteTaskCallbackStub extends BinderStub implements RemoteTaskCallback {
    public static RemoteTaskCallback asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOnAdMetadataChangedListener");
        return queryLocalInterface instanceof RemoteTaskCallback ? (RemoteTaskCallback) queryLocalInterface : new AdMetadataListenerProxy(iBinder);
    }

    protected RemoteTaskCallbackStub() {
        super(null);
    }
}
