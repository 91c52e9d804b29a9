package app.ads2;

import app.ads2.Preconditions.ErrorSource;

public final class TimedStateHolderFactory implements Provider3 {
    public final Provider4<ErrorSource> errorSourceProvider;

    public TimedStateHolderFactory(Provider4<ErrorSource> errorSourceProvider) {
        this.errorSourceProvider = errorSourceProvider;
    }

    @Override
    public final Object get() {
        return new TimedStateHolder((Preconditions.ErrorSource) errorSourceProvider.get());
    }
}
