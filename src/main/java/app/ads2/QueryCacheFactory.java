package app.ads2;

public final class QueryCacheFactory implements Provider3 {
    public static final QueryCacheFactory INSTANCE = new QueryCacheFactory();

    @Override
    public final Object get() {
        return new QueryCache();
    }
}
