package app.ads2;

import android.content.Context;
import java.util.concurrent.Executor;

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
        return new RequestTask((AdRequestConfig2) requestRouter, (Executor) contextProvider.get(), (AdLoaderRequest) requestCacheProvider.get());
    }
}
