package app.ads2;

public final class AssetLoaderFactory implements Provider3 {
    public final Provider4<AssetMapper> mapperProvider;

    public AssetLoaderFactory(Provider4<AssetMapper> mapperProvider) {
        this.mapperProvider = mapperProvider;
    }

    @Override
    public final Object get() {
        return new AssetLoader(mapperProvider.get());
    }
}
