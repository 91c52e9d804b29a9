package app.ads2;

import android.content.Context;

public final class RequestBuilderFactory implements Provider3 {
    public final RequestModule requestFactory;
    public final Provider4<Context> baseContextProvider;
    public final Provider4 storageSettingsProvider;
    public final Provider4<CacheProvider> viewModelProvider;
    public final Provider4 requestSettingsProvider;

    public RequestBuilderFactory(RequestModule requestFactory, Provider4<Context> baseContextProvider, Provider4 storageSettingsProvider, Provider4<CacheProvider> viewModelProvider, Provider4 requestSettingsProvider) {
        this.requestFactory = requestFactory;
        this.baseContextProvider = baseContextProvider;
        this.storageSettingsProvider = storageSettingsProvider;
        this.viewModelProvider = viewModelProvider;
        this.requestSettingsProvider = requestSettingsProvider;
    }

    @Override
    public final Object get() {
        // RequestBuilder's constructor takes other arguments than the graph hands this factory
        throw new UnsupportedOperationException("RequestBuilder is not built from these bindings");
    }

    public static RequestBuilderFactory create(RequestModule requestFactory, Provider4<Context> baseContextProvider, Provider4 storageSettingsProvider, Provider4<CacheProvider> viewModelProvider, Provider4 requestSettingsProvider) {
        return new RequestBuilderFactory(requestFactory, baseContextProvider, storageSettingsProvider, viewModelProvider, requestSettingsProvider);
    }
}
