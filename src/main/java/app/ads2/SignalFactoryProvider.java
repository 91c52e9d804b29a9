package app.ads2;

import app.ads2.Preconditions.ErrorSource;

public final class SignalFactoryProvider implements Provider3 {
    public final Provider4<Instances> instancesProvider;
    public final Provider4 provider4;
    public final Provider4<ErrorSource> errorSourceProvider;

    public SignalFactoryProvider(Provider4<Instances> instancesProvider, Provider4 provider4, Provider4<ErrorSource> errorSourceProvider) {
        this.instancesProvider = instancesProvider;
        this.provider4 = provider4;
        this.errorSourceProvider = errorSourceProvider;
    }

    @Override
    public final Object get() {
        return new SignalFactory(instancesProvider.get(), provider4.get(), errorSourceProvider.get());
    }
}
