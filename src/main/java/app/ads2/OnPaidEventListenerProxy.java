/*
 * Binder proxy for a remote paid-event listener; onConsent writes the ConsentInfo into a request
 * parcel and sends it as transaction code 1 through transactOneway.
 */
package app.ads2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class OnPaidEventListenerProxy extends RemoteInterfaceProxy implements IConsentListener {
    public OnPaidEventListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IOnPaidEventListener");
    }

    @Override
    public final void onConsent(ConsentInfo consentInfo) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtils.writeParcelable(obtainRequestParcel, consentInfo);
        transactOneway(1, obtainRequestParcel);
    }
}
