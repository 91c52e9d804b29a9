package app.ads2;

public final class StreamFetcherFactory implements Provider3 {
    public StreamFetcherFactory() {
    }

    @Override
    public final Object get() {
        return new StreamFetcher();
    }
}
