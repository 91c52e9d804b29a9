/*
 * Bridges a custom template click to the mediation adapter. onCustomClick wraps the clicked source
 * through the held handler and reports it, with its string argument, to the remote adapter proxy
 * reached through the handler's click listener.
 */
package app.ads2;

import android.os.RemoteException;

import com.google.ads.mediation.AbstractAdViewAdapter;

public final class AdapterTemplateListener extends TemplateClickHandler {
    public final CustomTemplateHandler adConfig;

    public AdapterTemplateListener(CustomTemplateHandler handler, CallbackToken token) {
        super();
        this.adConfig = handler;
    }

    @Override
    public final void onCustomClick(TemplateSource source, String str) {
        CustomTemplateHandler handler = this.adConfig;
        NativeAds.CustomTemplateAd.OnClickListener listener = handler.clickListener;
        // Without a click listener the click is dropped before the source is wrapped.
        if (listener == null) {
            return;
        }
        NativeAds.CustomTemplateAd templateAd = handler.wrap(source);
        MediationCallbacks callbacks = (MediationCallbacks) ((AbstractAdViewAdapter.new_) listener).for__3;
        if (callbacks == null) {
            throw null;
        }
        // Only a NativeCustomTemplate carries the delegate that the remote call needs; any other
        // wrapper type is only logged.
        if (templateAd instanceof NativeCustomTemplate) {
            try {
                callbacks.mediationAdapterProxy.onCustomClick(((NativeCustomTemplate) templateAd).delegate, str);
            } catch (RemoteException e) {
                // A failed binder call is logged, not rethrown, so the click handler still returns
                // normally.
                Preconditions.AdLogger.logError("#007 Could not call remote method.", e);
            }
        } else {
            Preconditions.AdLogger.warn("Unexpected native custom template ad type.");
        }
    }
}
