package app.ads2;

public final class QueryTracker {
    public final QueryCache queryCache;

    public QueryTracker(QueryCache queryCache) {
        this.queryCache = queryCache;
    }
}
