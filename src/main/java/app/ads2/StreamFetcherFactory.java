package app.ads2;

public final class StreamFetcherFactory implements Provider3 {
    @Override
    public final Object get() {
        return new StreamFetcher();
    }
}
