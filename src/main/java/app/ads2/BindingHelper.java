package app.ads2;

import java.util.concurrent.Executor;

public final class BindingHelper implements Provider3 {
    public final Provider4 provider4;
    public final Provider4<Executor> executorProvider;

    public BindingHelper(Provider4 provider4, Provider4<Executor> executorProvider) {
        this.provider4 = provider4;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        return new Binding<>(provider4.get(), executorProvider.get());
    }
}
