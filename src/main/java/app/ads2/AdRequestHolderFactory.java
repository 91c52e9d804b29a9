package app.ads2;

import app.ads2.Preconditions.ErrorSource;

public final class AdRequestHolderFactory implements Provider3 {
    public final Provider4 provider4;
    public final Provider4<ErrorSource> errorSourceProvider;

    public AdRequestHolderFactory(Provider4 provider4, Provider4<ErrorSource> errorSourceProvider) {
        this.provider4 = provider4;
        this.errorSourceProvider = errorSourceProvider;
    }

    @Override
    public final Object get() {
        // Holder's constructor takes other arguments than the graph hands this factory
        throw new UnsupportedOperationException("Holder is not built from these bindings");
    }
}
