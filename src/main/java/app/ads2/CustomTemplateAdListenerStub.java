/*
 * Receiving side of the custom-template-ad-loaded listener binder interface. asInterface turns a
 * binder into a SessionComponent: the local object when it is in-process, a proxy otherwise.
 * dispatchTransaction decodes incoming calls. Transaction code 1 carries a template-ad binder,
 * which is unwrapped the same way into a ConditionContext or a CustomTemplateAdProxy and passed to
 * onTemplateAdLoaded, which subclasses supply.
 */
package app.ads2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class CustomTemplateAdListenerStub extends BinderStub implements SessionComponent {
    /**
     * Returns null for a null binder. If the binder lives in this process it returns the local
     * object, otherwise a proxy over the binder.
     */
    public static SessionComponent asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }

        IInterface customTemplateAdLoadedListener = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IOnCustomTemplateAdLoadedListener");
        if (customTemplateAdLoadedListener instanceof SessionComponent) {
            return (SessionComponent) customTemplateAdLoadedListener;
        }
        return new CustomTemplateAdListenerProxy(iBinder);
    }

    public CustomTemplateAdListenerStub() {
        // Registers the same descriptor that asInterface queries, so in-process lookups can
        // resolve to this object.
        super("com.google.android.gms.ads.internal.formats.client.IOnCustomTemplateAdLoadedListener");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Code 1 is the only transaction handled here. Any other code returns false, and the
        // transaction is reported as not handled.
        if (code == 1) {
            IBinder binder = data.readStrongBinder();
            ConditionContext templateAd;
            // A null binder in the parcel is passed on as a null template ad, not wrapped in a
            // proxy.
            if (binder == null) {
                templateAd = null;
            } else {
                IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
                templateAd = localInterface instanceof ConditionContext ? (ConditionContext) localInterface : new CustomTemplateAdProxy(binder);
            }
            onTemplateAdLoaded(templateAd);
            // The success marker is written only after the callback returns. If onTemplateAdLoaded
            // throws, that exception propagates instead.
            reply.writeNoException();
            return true;
        }

        return false;
    }
}
