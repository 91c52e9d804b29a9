package app.ads2;

import app.ads2.Preconditions.ErrorSource;

public final class SignalFactoryProvider implements Provider3 {
    public final Provider4<Instances> instancesProvider;
    public final Provider4 provider;
    public final Provider4<ErrorSource> errorSourceProvider;

    public SignalFactoryProvider(Provider4<Instances> instancesProvider, Provider4 provider, Provider4<ErrorSource> errorSourceProvider) {
        this.instancesProvider = instancesProvider;
        this.provider = provider;
        this.errorSourceProvider = errorSourceProvider;
    }

    @Override
    public final Object get() {
        return new SignalFactory(instancesProvider.get(), provider.get(), errorSourceProvider.get());
    }
}
