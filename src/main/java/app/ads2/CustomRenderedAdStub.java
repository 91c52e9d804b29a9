/*
 * Binder stub that decodes incoming transactions by code and calls the matching abstract method.
 * Codes 1 and 2 reply with a string, code 3 unwraps a strong binder from the request and passes it
 * to attach, and codes 4 and 5 call reset and release. Each handled code writes the no-exception
 * marker, and unknown codes return false.
 */
package app.ads2;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class CustomRenderedAdStub extends BinderStub implements AdServiceInterface {
    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1:
                String body = getLabel();
                // The no-exception marker must come before the string, because the reply is read
                // back in that order.
                reply.writeNoException();
                reply.writeString(body);
                return true;
            case 2:
                String headline = getDescription();
                reply.writeNoException();
                reply.writeString(headline);
                return true;
            case 3:
                attach(ObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case 4:
                reset();
                reply.writeNoException();
                return true;
            case 5:
                release();
                reply.writeNoException();
                return true;
            default:
                return false;
        }
    }

    public CustomRenderedAdStub() {
        // The descriptor string identifies this interface to binder clients.
        super("com.google.android.gms.ads.internal.customrenderedad.client.ICustomRenderedAd");
    }
}
