package app.ads2;

public final class IconRendererFactory implements Provider3 {
    public final Provider4<NativeAdController> nativeAdControllerProvider;
    public final Provider4<NativeAdAssets> nativeAssetsProvider;

    public IconRendererFactory(Provider4<NativeAdController> nativeAdControllerProvider, Provider4<NativeAdAssets> nativeAssetsProvider) {
        this.nativeAdControllerProvider = nativeAdControllerProvider;
        this.nativeAssetsProvider = nativeAssetsProvider;
    }

    @Override
    public final Object get() {
        return new IconRenderer(nativeAdControllerProvider.get(), nativeAssetsProvider.get());
    }
}
