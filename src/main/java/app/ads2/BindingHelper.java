package app.ads2;

import java.util.concurrent.Executor;

public final class BindingHelper implements Provider3 {
    public final Provider4 provider;
    public final Provider4<Executor> executorProvider;

    public BindingHelper(Provider4 provider, Provider4<Executor> executorProvider) {
        this.provider = provider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        return new Binding<>(provider.get(), executorProvider.get());
    }
}
