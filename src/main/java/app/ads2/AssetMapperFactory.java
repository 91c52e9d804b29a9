package app.ads2;

public final class AssetMapperFactory implements Provider3 {
    public final Provider4<NativeAdAssets> nativeAssetsProvider;

    public AssetMapperFactory(Provider4<NativeAdAssets> nativeAssetsProvider) {
        this.nativeAssetsProvider = nativeAssetsProvider;
    }

    @Override
    public final Object get() {
        return new AssetMapper(nativeAssetsProvider.get());
    }
}
