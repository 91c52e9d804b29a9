package app.ads2;

import java.util.concurrent.Executor;

public final class ObserverProvider2 implements Provider3 {
    public final Provider4<PairProvider> dialogProvider;
    public final Provider4 executorProvider;

    public ObserverProvider2(Provider4<PairProvider> dialogProvider, Provider4 executorProvider) {
        this.dialogProvider = dialogProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        return new Binding<>(dialogProvider.get(), (Executor) executorProvider.get());
    }
}
