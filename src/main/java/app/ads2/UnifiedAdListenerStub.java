/*
 * Server-side binder stub for a listener told when a unified native ad has loaded. asInterface
 * turns a binder into a UnifiedAdLoadedListener, using the local object when there is one and
 * UnifiedAdLoadedListenerProxy otherwise. dispatchTransaction unpacks code 1 into an onAdLoaded
 * call carrying the ad.
 */
package app.ads2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class UnifiedAdListenerStub extends BinderStub implements UnifiedAdLoadedListener {

    public UnifiedAdListenerStub() {
        super("com.google.android.gms.ads.internal.formats.client.IOnUnifiedNativeAdLoadedListener");
    }

    public static UnifiedAdLoadedListener asInterface(IBinder iBinder) {
        // A null binder yields null rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IOnUnifiedNativeAdLoadedListener");
        if (queryLocalInterface instanceof UnifiedAdLoadedListener) {
            return (UnifiedAdLoadedListener) queryLocalInterface;
        }
        return new UnifiedAdLoadedListenerProxy(iBinder);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1:
                // The ad arrives as a binder. A null binder is passed on as a null ad, a local
                // ServiceContext is used directly, and anything else is wrapped in a
                // UnifiedNativeAdStub.
                IBinder strongBinder = data.readStrongBinder();
                ServiceContext unifiedNativeAdProxy = null;
                if (strongBinder != null) {
                    IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IUnifiedNativeAd");
                    if (queryLocalInterface instanceof ServiceContext) {
                        unifiedNativeAdProxy = (ServiceContext) queryLocalInterface;
                    } else {
                        unifiedNativeAdProxy = new UnifiedNativeAdStub(strongBinder);
                    }
                }
                this.onAdLoaded(unifiedNativeAdProxy);
                // The no-exception marker is written only after onAdLoaded returns, so an
                // exception from it leaves the reply without that marker.
                reply.writeNoException();
                return true;
            // Any code other than 1 returns false, marking the transaction as not handled here.
            default:
                return false;
        }
    }
}
