/*
 * Binder proxy for a remote response-info interface. Each getter sends a transaction with a
 * request parcel, reads one value from the reply and then recycles the reply parcel.
 */
package app.ads2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public final class ResponseInfoProxy extends RemoteInterfaceProxy implements ResponseInterface {
    public ResponseInfoProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IResponseInfo");
    }

    @Override
    public final String getText() throws RemoteException {
        // Transaction code 2 returns the text, code 1 returns the advertiser and code 3 returns
        // the image list; these codes must match the remote side.
        Parcel transactAndRead = transactAndRead(2, obtainRequestParcel());
        String readString = transactAndRead.readString();
        transactAndRead.recycle();
        return readString;
    }

    @Override
    public final String getAdvertiser() throws RemoteException {
        Parcel transactAndRead = transactAndRead(1, obtainRequestParcel());
        String readString = transactAndRead.readString();
        transactAndRead.recycle();
        return readString;
    }

    @Override
    public final List<ResponseItem> getImages() throws RemoteException {
        Parcel transactAndRead = transactAndRead(3, obtainRequestParcel());
        // Items are rebuilt with ResponseItem.CREATOR, and the list is read before recycle because
        // the parcel must not be used after it is recycled.
        ArrayList createTypedArrayList = transactAndRead.createTypedArrayList(ResponseItem.CREATOR);
        transactAndRead.recycle();
        return createTypedArrayList;
    }
}
