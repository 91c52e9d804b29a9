package app.ads2;

import android.content.Context;

public final class PendingRequestFactory {
    public final CacheModule mainCache;
    public final Provider4<Context> baseContextProvider;
    public final Provider4<RequestBuilder> requestBuilder;

    public PendingRequestFactory(CacheModule mainCache, Provider4<Context> baseContextProvider, Provider4<RequestBuilder> requestBuilder) {
        this.mainCache = mainCache;
        this.baseContextProvider = baseContextProvider;
        this.requestBuilder = requestBuilder;
    }
}
