package app.ads2;

import java.util.concurrent.Executor;

public final class StaticRenderHandlerContributionFactory {
    public final Provider4<StaticContent> staticProvider;
    public final Provider4<Executor> executorProvider;

    public StaticRenderHandlerContributionFactory(Provider4<StaticContent> staticProvider, Provider4<Executor> executorProvider) {
        this.staticProvider = staticProvider;
        this.executorProvider = executorProvider;
    }
}
