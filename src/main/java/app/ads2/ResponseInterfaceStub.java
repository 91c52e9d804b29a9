package app.ads2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/** The receiving side of IResponseInfo: the adapter, the response id and the adapter responses. */
public abstract class ResponseInterfaceStub extends BinderStub implements ResponseInterface {
    public static final String DESCRIPTOR = "com.google.android.gms.ads.internal.client.IResponseInfo";

    public ResponseInterfaceStub() {
        super(DESCRIPTOR);
    }

    /** Null for a null binder, the local object in this process, otherwise a proxy. */
    public static ResponseInterface asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof ResponseInterface ? (ResponseInterface) local : new ResponseInfoProxy(binder);
    }

    /** The codes ResponseInfoProxy sends: 1 the advertiser, 2 the text, 3 the images. */
    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1:
                String advertiser = getAdvertiser();
                reply.writeNoException();
                reply.writeString(advertiser);
                return true;
            case 2:
                String text = getText();
                reply.writeNoException();
                reply.writeString(text);
                return true;
            case 3:
                List<ResponseItem> images = getImages();
                reply.writeNoException();
                reply.writeTypedList(images);
                return true;
            default:
                return false;
        }
    }
}
