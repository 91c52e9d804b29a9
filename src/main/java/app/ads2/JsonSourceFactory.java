package app.ads2;

public final class JsonSourceFactory implements Provider3 {
    public final Provider4<CacheProvider> viewModelProvider;

    public JsonSourceFactory(Provider4<CacheProvider> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public final Object get() {
        return null; // TODO
    }
}
