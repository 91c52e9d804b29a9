package app.ads2;

import java.util.concurrent.Executor;

public final class ImpressionProvider implements Provider3 {
    public final Provider4<ProviderRegistry> providerRegistryProvider;
    public final Provider4<Executor> executorProvider;

    public ImpressionProvider(Provider4<ProviderRegistry> providerRegistryProvider, Provider4<Executor> executorProvider) {
        this.providerRegistryProvider = providerRegistryProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        return new Binding<>(providerRegistryProvider.get(), executorProvider.get());
    }
}
