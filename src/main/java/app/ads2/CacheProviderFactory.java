package app.ads2;

import android.content.Context;
import java.util.concurrent.Executor;

public final class CacheProviderFactory implements Provider3 {
    public final Provider4<Context> contextProvider;
    public final Provider4<Executor> executor;
    public final Provider4<ListeningExecutor> clock;
    public final Provider4<RequestFactory2<AdRequest2,AppOpenAdShower>> transportProvider;
    public final Provider4<RemoteCallbackHolder2> settingsProvider;
    public final ThreadPolicies threadPolicies;

    public CacheProviderFactory(Provider4<Context> contextProvider, Provider4<Executor> executor, Provider4<ListeningExecutor> clock, Provider4<RequestFactory2<AdRequest2,AppOpenAdShower>> transportProvider, Provider4<RemoteCallbackHolder2> settingsProvider, ThreadPolicies threadPolicies) {
        this.contextProvider = contextProvider;
        this.executor = executor;
        this.clock = clock;
        this.transportProvider = transportProvider;
        this.settingsProvider = settingsProvider;
        this.threadPolicies = threadPolicies;
    }

    @Override
    public final Object get() {
        // RequestFactory's constructor takes other arguments than the graph hands this factory
        throw new UnsupportedOperationException("RequestFactory is not built from these bindings");
    }
}
