package app.ads2;

import android.content.Context;
import request.PendingRequest;

public final class PendingRequestFactory implements Provider3 {
    public final CacheModule mainCache;
    public final Provider4<Context> baseContextProvider;
    public final Provider4<RequestBuilder> requestBuilder;

    public PendingRequestFactory(CacheModule mainCache, Provider4<Context> baseContextProvider, Provider4<RequestBuilder> requestBuilder) {
        this.mainCache = mainCache;
        this.baseContextProvider = baseContextProvider;
        this.requestBuilder = requestBuilder;
    }

    @Override
    public final Object get() {
        return new PendingRequest(mainCache, baseContextProvider.get(), requestBuilder.get());
    }
}
