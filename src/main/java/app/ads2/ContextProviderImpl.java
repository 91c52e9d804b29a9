package app.ads2;

import android.content.Context;

public final class ContextProviderImpl implements Provider3 {
    public final Provider4<Context> contextProvider;

    public ContextProviderImpl(Provider4<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // ContextProvider's constructor takes other arguments than the graph hands this factory
        throw new UnsupportedOperationException("ContextProvider is not built from these bindings");
    }
}
