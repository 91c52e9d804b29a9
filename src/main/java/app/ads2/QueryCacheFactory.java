package app.ads2;

public final class QueryCacheFactory {
    public static final QueryCacheFactory INSTANCE = new QueryCacheFactory();
}
