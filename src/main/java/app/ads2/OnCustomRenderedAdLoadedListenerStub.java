/*
 * Binder stub that receives a custom rendered ad from another process and forwards it, wrapped in
 * a ModuleHolder, to a SubtitleListCallback. dispatchTransaction unpacks the incoming binder into
 * a local object or a proxy and then calls onResult. asInterface does the reverse lookup for
 * callers holding a raw binder.
 */
package app.ads2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.subtitle.callback.SubtitleListCallback;

public final class OnCustomRenderedAdLoadedListenerStub extends BinderStub implements ResultListener {
    public final SubtitleListCallback listener;

    @Override
    public final void onResult(AdServiceInterface customRenderedAd) {
        this.listener.onSubtitlesLoaded(new ModuleHolder(customRenderedAd));
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Only transaction code 1 is handled; any other code returns false so the base binder can
        // deal with it.
        if (code != 1) {
            return false;
        }
        IBinder binder = data.readStrongBinder();
        AdServiceInterface customRenderedAd;
        // A null binder is passed on as a null ad. Otherwise a same-process object of the right
        // type is used directly, and anything else is wrapped in a CustomRenderedAdProxy.
        if (binder == null) {
            customRenderedAd = null;
        } else {
            IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.customrenderedad.client.ICustomRenderedAd");
            customRenderedAd = local instanceof AdServiceInterface
                    ? (AdServiceInterface) local : new CustomRenderedAdProxy(binder);
        }
        onResult(customRenderedAd);
        // Writes the no-exception marker after onResult returns, so the caller sees success only
        // once the listener has run.
        reply.writeNoException();
        return true;
    }

    public static ResultListener asInterface(IBinder binder) {
        // A null binder gives null. A local ResultListener is returned as is, and any other binder
        // is wrapped in a ResultListenerProxy.
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.customrenderedad.client.IOnCustomRenderedAdLoadedListener");
        if (local instanceof ResultListener) {
            return (ResultListener) local;
        }
        return new ResultListenerProxy(binder);
    }

    public OnCustomRenderedAdLoadedListenerStub(SubtitleListCallback onSubtitlesLoadedListener) {
        super("com.google.android.gms.ads.internal.customrenderedad.client.IOnCustomRenderedAdLoadedListener");
        this.listener = onSubtitlesLoadedListener;
    }
}
