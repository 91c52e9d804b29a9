package app.ads2;

public final class JsonSourceFactory {
    public final Provider4<CacheProvider> viewModelProvider;

    public JsonSourceFactory(Provider4<CacheProvider> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }
}
