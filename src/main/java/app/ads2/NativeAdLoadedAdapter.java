package app.ads2;

import ads.formats.NativeAd;

/**
 * Hands each native ad the ad service loads (IOnUnifiedNativeAdLoadedListener) to the app's
 * listener, as a NativeAdAdapter.
 */
public final class NativeAdLoadedAdapter extends BinderStub implements UnifiedAdLoadedListener {
    public final NativeAd.OnNativeAdLoadedListener listener;

    public NativeAdLoadedAdapter(NativeAd.OnNativeAdLoadedListener listener) {
        super("com.google.android.gms.ads.internal.formats.client.IOnUnifiedNativeAdLoadedListener");
        this.listener = listener;
    }

    @Override
    public void onAdLoaded(ServiceContext nativeAd) {
        listener.onNativeAdLoaded(new NativeAdAdapter(nativeAd));
    }
}
