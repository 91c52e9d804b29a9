package app.ads2;
import loader.RequestTask;

import android.content.Context;

public final class RequestTaskFactory implements Provider3 {
    public final EmptyPlaceholder requestRouter;
    public final Provider4<Context> contextProvider;
    public final Provider4<RequestCache> requestCacheProvider;

    public RequestTaskFactory(EmptyPlaceholder requestRouter, Provider4<Context> contextProvider, Provider4<RequestCache> requestCacheProvider) {
        this.requestRouter = requestRouter;
        this.contextProvider = contextProvider;
        this.requestCacheProvider = requestCacheProvider;
    }

    @Override
    public final Object get() {
        return new RequestTask(requestRouter, contextProvider.get(), requestCacheProvider.get());
    }
}
