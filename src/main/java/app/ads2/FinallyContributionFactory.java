package app.ads2;

import java.util.concurrent.Executor;

public final class FinallyContributionFactory implements Provider3 {
    public final Provider4<ExtensionDispatcher> extendsProvider;
    public final Provider4<Executor> executorProvider;

    public FinallyContributionFactory(Provider4<ExtensionDispatcher> extendsProvider, Provider4<Executor> executorProvider) {
        this.extendsProvider = extendsProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        return new Binding<>(extendsProvider.get(), executorProvider.get());
    }
}
