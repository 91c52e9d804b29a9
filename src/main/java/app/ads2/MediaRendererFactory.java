package app.ads2;

public final class MediaRendererFactory implements Provider3 {
    public final Provider4 contextProvider;
    public final Provider4<NativeAdAssets> nativeAssetsProvider;
    public final Provider4<NativeAdBuilder> nativeAdBuilderProvider;
    public final Provider4<NativeAdController> nativeAdControllerProvider;

    public MediaRendererFactory(Provider4 contextProvider, Provider4<NativeAdAssets> nativeAssetsProvider, Provider4<NativeAdBuilder> nativeAdBuilderProvider, Provider4<NativeAdController> nativeAdControllerProvider) {
        this.contextProvider = contextProvider;
        this.nativeAssetsProvider = nativeAssetsProvider;
        this.nativeAdBuilderProvider = nativeAdBuilderProvider;
        this.nativeAdControllerProvider = nativeAdControllerProvider;
    }

    @Override
    public final Object get() {
        // The media renderer: MediaRenderer is an interface with no implementation for these arguments
        throw new UnsupportedOperationException("The media renderer is not available");
    }
}
