package app.ads2;

import android.content.Context;

public final class RequestCache {
    public final RetryPolicy keyStore;
    public final Context context;
    public final Object versionInfo;
    public final AdRequestInfo requestInfo;
    public final Object storage;

    public RequestCache(RetryPolicy keyStore, Context context, Object versionInfo, AdRequestInfo requestInfo, Object storage) {
        this.keyStore = keyStore;
        this.context = context;
        this.versionInfo = versionInfo;
        this.requestInfo = requestInfo;
        this.storage = storage;
    }
}
