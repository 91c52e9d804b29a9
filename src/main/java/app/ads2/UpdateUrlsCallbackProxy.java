/*
 * Sends URL updates across a binder under the update-URLs callback descriptor. A Uri list goes out
 * as transaction 1 and a single URL string as transaction 2, both through transactOneway.
 */
package app.ads2;

import android.net.Uri;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public final class UpdateUrlsCallbackProxy extends RemoteInterfaceProxy implements UriListener {
    public UpdateUrlsCallbackProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.query.IUpdateUrlsCallback");
    }

    @Override
    public final void onUris(List<Uri> uriList) throws RemoteException {
        Parcel request = obtainRequestParcel();
        // writeTypedList writes -1 for a null list, so a null uriList is still sent rather than
        // rejected.
        request.writeTypedList(uriList);
        transactOneway(1, request);
    }

    @Override
    public final void onUrl(String url) throws RemoteException {
        Parcel request = obtainRequestParcel();
        request.writeString(url);
        transactOneway(2, request);
    }
}
