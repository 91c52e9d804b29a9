/*
 * Reports a loaded native ad through mediation. forwardAdRequest wraps the event in a
 * NativeAdHolder, maps it, and calls onNativeAdLoaded with the adapter and native listener read
 * from inside the listener given at construction.
 */
package app.ads2;

import com.google.ads.mediation.AbstractAdViewAdapter;

public final class AdViewAdapterBridge extends AdapterBridgeBase{

    public final formats.NativeAd.OnLoadedListener mediationListener;

    @Override
    public final void forwardAdRequest(AppLogger evt) {

        formats.NativeAd.OnLoadedListener mediationListener = this.mediationListener;
        NativeAdHolder holder = new NativeAdHolder(evt);

        // Both casts require the stored listener to be an AbstractAdViewAdapter.new_ whose native
        // listener is a MediationAdapterListener; otherwise they throw ClassCastException.
        AbstractAdViewAdapter.new_ listener = (AbstractAdViewAdapter.new_) mediationListener;
        mediation.NativeMediationListener nativeListener = listener.for__3;
        AbstractAdViewAdapter adapter = listener.if__3;

        AbstractAdViewAdapter.do_ adMapper = new AbstractAdViewAdapter.do_(holder);

        ((MediationAdapterListener) nativeListener).onNativeAdLoaded(adapter, adMapper);

    }

    public AdViewAdapterBridge(formats.NativeAd.OnLoadedListener mediationListener) {
        this.mediationListener = mediationListener;
    }

}
