package app.ads2;

public final class PrimaryRendererFactory implements Provider3 {
    public final Provider4<String> requestIdProvider;
    public final DelegateProvider<NativeAdController> controllerDelegate;
    public final Provider4<NativeAdAssets> nativeAssetsProvider;

    public PrimaryRendererFactory(Provider4<String> requestIdProvider, DelegateProvider<NativeAdController> controllerDelegate, Provider4<NativeAdAssets> nativeAssetsProvider) {
        this.requestIdProvider = requestIdProvider;
        this.controllerDelegate = controllerDelegate;
        this.nativeAssetsProvider = nativeAssetsProvider;
    }

    @Override
    public final Object get() {
        return new PrimaryRenderer(requestIdProvider.get(), controllerDelegate, nativeAssetsProvider.get());
    }
}
