package app.ads2;

import java.util.concurrent.Executor;

public final class StaticClickContributionFactory implements Provider3 {
    public final Provider4<StaticContent> staticProvider;
    public final Provider4<Executor> executorProvider;

    public StaticClickContributionFactory(Provider4<StaticContent> staticProvider, Provider4<Executor> executorProvider) {
        this.staticProvider = staticProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        return new Binding<>(staticProvider.get(), executorProvider.get());
    }
}
