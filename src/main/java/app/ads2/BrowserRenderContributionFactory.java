package app.ads2;

import java.util.concurrent.Executor;

public final class BrowserRenderContributionFactory implements Provider3 {
    public final Provider4<BrowserOptions> browserOptionsSource;
    public final Provider4<Executor> executorProvider;

    public BrowserRenderContributionFactory(Provider4<BrowserOptions> browserOptionsSource, Provider4<Executor> executorProvider) {
        this.browserOptionsSource = browserOptionsSource;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        return new Binding<>(browserOptionsSource.get(), executorProvider.get());
    }
}
