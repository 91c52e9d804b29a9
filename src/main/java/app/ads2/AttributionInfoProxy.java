/*
 * Client-side binder proxy for a remote attribution object, with one method per transaction. Each
 * method sends a request parcel, reads the reply and recycles it before returning the value it
 * read.
 */
package app.ads2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public final class AttributionInfoProxy extends RemoteInterfaceProxy implements AdTextService {
    public AttributionInfoProxy(IBinder p0) {
        super(p0, "com.google.android.gms.ads.internal.formats.client.IAttributionInfo");
    }

    @Override
    public final String getText() throws RemoteException {
        Parcel request = this.obtainRequestParcel();
        // Transaction code 2 returns a single string; code 3 returns a list.
        Parcel r = transactAndRead(2, request);
        String s = r.readString();
        // The reply is recycled only after its value has been read out of it.
        r.recycle();
        return s;
    }

    @Override
    public final List<NativeAdImage> getAdItems() throws RemoteException {
        Parcel p = this.obtainRequestParcel();
        Parcel r = transactAndRead(3, p);
        ArrayList<NativeAdImage> list = (ArrayList<NativeAdImage>) ParcelUtils.readList(r);
        r.recycle();
        return list;
    }
}
