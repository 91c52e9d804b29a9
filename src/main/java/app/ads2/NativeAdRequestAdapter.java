/*
 * Receives loaded native-ad content and wraps it in NativeAdAssets. It then reports the ad through
 * the native event listener held by the wrapped listener, together with that listener's adapter.
 * The wrapper must be an AbstractAdViewAdapter.new_ and its listener a NativeEventForwarder, or
 * the casts throw ClassCastException.
 */
package app.ads2;

import com.google.ads.mediation.AbstractAdViewAdapter;

public final class NativeAdRequestAdapter extends AppInstallAdLoadedStub {
    public final adformats.AppInstallAd.LoadedListener wrapper;

    public NativeAdRequestAdapter(adformats.AppInstallAd.LoadedListener listener) {
        this.wrapper = listener;
    }

    @Override
    public final void onNativeAdContent(NativeAdContent nativeAdContent) {
        NativeAdAssets assets = new NativeAdAssets(nativeAdContent);
        AbstractAdViewAdapter.new_ adapterListener = (AbstractAdViewAdapter.new_) this.wrapper;
        adevents.NativeEventListener nativeListener = adapterListener.for__3;
        AbstractAdViewAdapter adapter = adapterListener.if__3;
        ((NativeEventForwarder) nativeListener).onAdLoaded(adapter, new AbstractAdViewAdapter.if_(assets));
    }
}
