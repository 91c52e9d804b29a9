/*
 * Binder stub base whose asInterface turns an IBinder into a RemoteInterface: a null binder stays
 * null, a same-process object is cast directly, and a remote binder is wrapped in
 * InAppPurchaseManagerProxy.
 */
package app.ads2;

import android.os.IBinder;
import android.os.IInterface;

public final class InAppPurchaseManagerBase extends BinderStub implements RemoteInterface {
    public static RemoteInterface asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        } else {
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.purchase.client.IInAppPurchaseManager");
            return localInterface instanceof RemoteInterface ? (RemoteInterface) localInterface : new InAppPurchaseManagerProxy(binder);
        }
    }

    protected InAppPurchaseManagerBase() {
        super(null);
    }
}
