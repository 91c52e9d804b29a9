package request;

import android.content.Context;
import app.ads2.CacheModule;
import app.ads2.RequestBuilder;

public final class PendingRequest {
    public final CacheModule mainCache;
    public final Context baseContext;
    public final RequestBuilder requestBuilder;

    public PendingRequest(CacheModule mainCache, Context baseContext, RequestBuilder requestBuilder) {
        this.mainCache = mainCache;
        this.baseContext = baseContext;
        this.requestBuilder = requestBuilder;
    }
}
