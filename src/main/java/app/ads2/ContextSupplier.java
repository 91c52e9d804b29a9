package app.ads2;

import android.content.Context;

public final class ContextSupplier implements Provider3 {
    public final RequestContext requestContext;
    public final Provider4<Context> contextProvider;

    public ContextSupplier(RequestContext requestContext, Provider4<Context> contextProvider) {
        this.requestContext = requestContext;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        Context context = requestContext.context;
        return context != null ? context : contextProvider.get();
    }
}
