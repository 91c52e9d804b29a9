package app.ads2;

public final class AssetCacheModule {

    public static <T> T provide(Provider4<T> source) {
        return source.get();
    }
}
