/*
 * Abstract base that pairs a factory method for ProviderResult objects with the ad loader that
 * AdComponentSet requires.
 */
package app.ads2;

public abstract class ProviderSpec implements AdComponentSet<AdComponentValue> {
    public abstract ProviderResult createProvider(AdapterRequest adapterRequest, NativeAdView nativeAdView);

    @Override
    public abstract AdLoader<AdComponentValue> getAdLoader();
}
