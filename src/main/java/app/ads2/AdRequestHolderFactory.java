package app.ads2;

import app.ads2.Preconditions.ErrorSource;

public final class AdRequestHolderFactory implements Provider3 {
    public final Provider4 provider;
    public final Provider4<ErrorSource> errorSourceProvider;

    public AdRequestHolderFactory(Provider4 provider, Provider4<ErrorSource> errorSourceProvider) {
        this.provider = provider;
        this.errorSourceProvider = errorSourceProvider;
    }

    @Override
    public final Object get() {
        // Holder's constructor takes other arguments than the graph hands this factory
        throw new UnsupportedOperationException("Holder is not built from these bindings");
    }
}
