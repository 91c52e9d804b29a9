/*
 * Binder stub base for a mute-this-ad listener, with the usual converter from a raw IBinder to the
 * listener interface.
 */
package app.ads2;

import android.os.IBinder;
import android.os.IInterface;

public abstract class MuteThisAdListenerStub
extends BinderStub
implements MuteThisAdListener {
    public static MuteThisAdListener asInterface(IBinder iBinder) {
        // A null binder yields a null listener rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IMuteThisAdListener");
        // When the binder lives in the same process, the local object is returned directly;
        // otherwise calls go through a proxy that marshals them across processes.
        if (iInterface instanceof MuteThisAdListener) {
            return (MuteThisAdListener)iInterface;
        }
        return new MuteThisAdListenerProxy(iBinder);
    }

    protected MuteThisAdListenerStub() {
        super(null);
    }
}
