/*
 * Turns a binder into an OmidService. A null binder gives null, and a binder whose local interface
 * already implements OmidService is returned as is. Any other binder is wrapped in a new
 * OmidServiceProxy.
 */
package app.ads2;

import android.os.IBinder;
import android.os.IInterface;

public abstract class OmidBinderStub extends BinderStub implements OmidService {
    protected OmidBinderStub() {
        super(null);
    }
    public static OmidService asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface iface = binder.queryLocalInterface("com.google.android.gms.ads.omid.IOmid");
        if (iface instanceof OmidService) {
            return (OmidService) iface;
        }
        return new OmidServiceProxy(binder);
    }
}
