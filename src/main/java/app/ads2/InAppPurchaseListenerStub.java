/*
 * Turns a binder into an InAppPurchaseListener. A null binder gives null, a local object that
 * implements the interface is returned as is, and any other binder is wrapped in
 * InAppPurchaseListenerProxy.
 */
package app.ads2;

import android.os.IBinder;
import android.os.IInterface;

public final class InAppPurchaseListenerStub extends BinderStub
        implements InAppPurchaseListener {
    protected InAppPurchaseListenerStub() {
        super(null);
    }

    public static InAppPurchaseListener asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface iInterface =
                binder.queryLocalInterface("com.google.android.gms.ads.internal.purchase.client.IInAppPurchaseListener");
        if (iInterface instanceof InAppPurchaseListener) {
            return (InAppPurchaseListener) iInterface;
        }
        return new InAppPurchaseListenerProxy(binder);
    }
}
