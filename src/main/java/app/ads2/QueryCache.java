package app.ads2;

public final class QueryCache {
    public QueryCache() {
    }
}
