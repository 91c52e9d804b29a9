package app.ads2;

public final class StreamFetcherFactory implements Provider3 {
    @Override
    public final Object get() {
        // StreamFetcher's constructor takes other arguments than the graph hands this factory
        throw new UnsupportedOperationException("StreamFetcher is not built from these bindings");
    }
}
