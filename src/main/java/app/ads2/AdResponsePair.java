/*
 * Immutable pair of a request cache key and an ad request parcel that may be null.
 */
package app.ads2;

import javax.annotation.Nullable;

public final class AdResponsePair {
    public final KeyedValue request;
    @Nullable
    public final AdRequestParcel response;

    public AdResponsePair(@Nullable AdRequestParcel response, KeyedValue cacheKey, CacheKeyFallback tracker) {
        this.response = response;
        this.request = cacheKey;
    }
}
