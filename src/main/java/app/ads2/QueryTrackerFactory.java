package app.ads2;

public final class QueryTrackerFactory implements Provider3 {
    public final Provider4<QueryCache> queryCache;

    public QueryTrackerFactory(Provider4<QueryCache> queryCache) {
        this.queryCache = queryCache;
    }

    @Override
    public final Object get() {
        return new QueryTracker(queryCache.get());
    }
}
