package app.ads2;

public final class SecondaryRendererFactory implements Provider3 {
    public final Provider4<String> requestIdProvider;
    public final Provider4<NativeAdController> nativeAdControllerProvider;
    public final Provider4<NativeAdAssets> nativeAssetsProvider;

    public SecondaryRendererFactory(Provider4<String> requestIdProvider, Provider4<NativeAdController> nativeAdControllerProvider, Provider4<NativeAdAssets> nativeAssetsProvider) {
        this.requestIdProvider = requestIdProvider;
        this.nativeAdControllerProvider = nativeAdControllerProvider;
        this.nativeAssetsProvider = nativeAssetsProvider;
    }

    @Override
    public final Object get() {
        return new SecondaryRenderer(requestIdProvider.get(), nativeAdControllerProvider.get(), nativeAssetsProvider.get());
    }
}
