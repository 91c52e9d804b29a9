package app.ads2;

import java.util.concurrent.Executor;

public final class ImplementsContributionFactory implements Provider3 {
    public final ConfigModule configHolder;
    public final Provider4<TrackedViewListener> transientProvider;
    public final Provider4<Executor> executorProvider;

    public ImplementsContributionFactory(ConfigModule configHolder, Provider4<TrackedViewListener> transientProvider, Provider4<Executor> executorProvider) {
        this.configHolder = configHolder;
        this.transientProvider = transientProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        return new Binding<>(transientProvider.get(), executorProvider.get());
    }
}
