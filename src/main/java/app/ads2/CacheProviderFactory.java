package app.ads2;

import android.content.Context;
import java.util.concurrent.Executor;

public final class CacheProviderFactory implements Provider3 {
    public final Provider4<Context> contextProvider;
    public final Provider4<Executor> executor;
    public final Provider4<Clock> clock;
    public final Provider4<RequestFactory2<AdRequest2,AppOpenAdShower>> transportProvider;
    public final Provider4<RemoteCallbackHolder2> settingsProvider;
    public final Provider4<AdRequestBuilder> requestBuilder;

    public CacheProviderFactory(Provider4<Context> contextProvider, Provider4<Executor> executor, Provider4<Clock> clock, Provider4<RequestFactory2<AdRequest2,AppOpenAdShower>> transportProvider, Provider4<RemoteCallbackHolder2> settingsProvider, Provider4<AdRequestBuilder> requestBuilder) {
        this.contextProvider = contextProvider;
        this.executor = executor;
        this.clock = clock;
        this.transportProvider = transportProvider;
        this.settingsProvider = settingsProvider;
        this.requestBuilder = requestBuilder;
    }

    @Override
    public final Object get() {
        return new RequestFactory(contextProvider.get(), executor.get(), clock.get(), transportProvider.get(), settingsProvider.get(), requestBuilder.get());
    }
}
