package app.ads2;

public final class JsonSourceFactory implements Provider3 {
    public final Provider4<CacheProvider> viewModelProvider;

    public JsonSourceFactory(Provider4<CacheProvider> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public final Object get() {
        // The JSON source: CacheProvider carries none
        throw new UnsupportedOperationException("The JSON source is not available");
    }
}
