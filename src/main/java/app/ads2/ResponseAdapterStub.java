/*
 * Server-side binder stub for attribution info. asInterface turns a binder into an AdTextService,
 * preferring a local implementation and falling back to AttributionInfoProxy. dispatchTransaction
 * maps incoming code 2 to getText and code 3 to getAdItems, and subclasses supply both.
 */
package app.ads2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public abstract class ResponseAdapterStub extends BinderStub implements AdTextService {

    public ResponseAdapterStub() {
        super("com.google.android.gms.ads.internal.formats.client.IAttributionInfo");
    }

    public static AdTextService asInterface(IBinder iBinder) {
        // A null binder yields null rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IAttributionInfo");
        // A binder that lives in this process returns its local object, which avoids marshalling
        // through parcels.
        if (queryLocalInterface instanceof AdTextService) {
            return (AdTextService) queryLocalInterface;
        }
        return new AttributionInfoProxy(iBinder);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        String text;
        List<NativeAdImage> adItems;
        switch (code) {
            case 2:
                text = this.getText();
                // The no-exception marker is written before the result, in the order the reading
                // side expects for a successful reply.
                reply.writeNoException();
                reply.writeString(text);
                return true;
            case 3:
                adItems = this.getAdItems();
                reply.writeNoException();
                // The items are written as a list, which the reading side must read back with a
                // matching list call.
                reply.writeList(adItems);
                return true;
            // Any code other than 2 or 3 returns false, marking the transaction as not handled
            // here.
            default:
                return false;
        }
    }
}
