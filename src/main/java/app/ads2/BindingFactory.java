package app.ads2;

import java.util.concurrent.Executor;

public final class BindingFactory implements Provider3 {
    public final Provider4<SignalFactory> signalFactoryProvider;
    public final Provider4<Executor> executorProvider;

    public BindingFactory(Provider4<SignalFactory> signalFactoryProvider, Provider4<Executor> executorProvider) {
        this.signalFactoryProvider = signalFactoryProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        return new Binding<>(signalFactoryProvider.get(), executorProvider.get());
    }
}
