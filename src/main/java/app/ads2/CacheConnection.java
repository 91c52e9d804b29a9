package app.ads2;

import java.io.InputStream;

/** What the ads resource cache answered for a span: the cached stream and what the service says of it. */
public final class CacheConnection {
    public final boolean cacheHit;
    public final boolean fullyCached;
    public final boolean ignoreCache;
    public final long cacheLength;
    public final InputStream stream;

    public CacheConnection(boolean cacheHit, boolean fullyCached, boolean ignoreCache, long cacheLength, InputStream stream) {
        this.cacheHit = cacheHit;
        this.fullyCached = fullyCached;
        this.ignoreCache = ignoreCache;
        this.cacheLength = cacheLength;
        this.stream = stream;
    }
}
