package app.ads2;

import android.content.Context;

public final class RequestCacheFactory implements Provider3 {
    public static final RequestCacheFactory INSTANCE = new RequestCacheFactory(null, null, null, null, null);

    public final RetryPolicy keyStore;
    public final Provider4<Context> contextProvider;
    public final Provider4 versionInfoProvider;
    public final Provider4<AdRequestInfo> requestInfoProvider;
    public final Provider4 storageProvider;

    public RequestCacheFactory(RetryPolicy keyStore, Provider4<Context> contextProvider, Provider4 versionInfoProvider, Provider4<AdRequestInfo> requestInfoProvider, Provider4 storageProvider) {
        this.keyStore = keyStore;
        this.contextProvider = contextProvider;
        this.versionInfoProvider = versionInfoProvider;
        this.requestInfoProvider = requestInfoProvider;
        this.storageProvider = storageProvider;
    }

    @Override
    public final Object get() {
        if (contextProvider == null) {
            // The root component's shared INSTANCE is handed no bindings
            throw new UnsupportedOperationException("RequestCache is not built without its bindings");
        }
        return new RequestCache(keyStore, contextProvider.get(), versionInfoProvider.get(), requestInfoProvider.get(), storageProvider.get());
    }

    public static RequestCacheFactory create(RetryPolicy keyStore, Provider4<Context> contextProvider, Provider4 versionInfoProvider, Provider4<AdRequestInfo> requestInfoProvider, Provider4 storageProvider) {
        return new RequestCacheFactory(keyStore, contextProvider, versionInfoProvider, requestInfoProvider, storageProvider);
    }
}
