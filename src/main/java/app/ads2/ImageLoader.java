package app.ads2;

/**
 * The cache of ad resources shared by the web views. Nothing is cached in this build (the
 * GMS cache service is not here), so every lookup misses and the resource is fetched.
 */
public final class ImageLoader {
    public final CacheEntry get(CacheKey key) {
        return null;
    }
}
