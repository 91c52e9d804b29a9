/*
 * Sends a certificate check over a binder as transaction 5 of the named certificates interface and
 * turns the reply into a boolean.
 */
package app.account.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.model.CertificateInfo;
import app.ads2.ParcelUtils;
import app.ads2.RemoteInterfaceProxy;
import app.ads2.ObjectWrapper;

public final class GoogleCertificateProxy extends RemoteInterfaceProxy implements CertificatesApi {

    public GoogleCertificateProxy(IBinder impl) {
        super(impl, "com.google.android.gms.common.internal.IGoogleCertificatesApi");
    }

    @Override
    public final boolean checkCertificate(
            CertificateInfo certificateInfo, ObjectWrapper objectWrapper)
            throws RemoteException {
        Parcel data = obtainRequestParcel();
        ParcelUtils.writeParcelable(data, certificateInfo);
        ParcelUtils.writeInterface(data, objectWrapper);
        Parcel reply = transactAndRead(5, data);
        // Any nonzero first int in the reply counts as true; the reply is recycled only after this
        // read.
        boolean result = reply.readInt() != 0;
        reply.recycle();
        return result;
    }
}
