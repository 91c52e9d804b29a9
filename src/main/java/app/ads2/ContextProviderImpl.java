package app.ads2;

import android.content.Context;

public final class ContextProviderImpl implements Provider3 {
    public final Provider4<Context> contextProvider;

    public ContextProviderImpl(Provider4<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        return new ContextProvider(contextProvider.get());
    }
}
