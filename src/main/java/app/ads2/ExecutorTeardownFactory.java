package app.ads2;

import java.util.concurrent.Executor;

public final class ExecutorTeardownFactory implements Provider3 {
    public final Provider4<BrowserOptionsSource> timeSource;
    public final Provider4<Executor> executor;

    public ExecutorTeardownFactory(Provider4<BrowserOptionsSource> timeSource, Provider4<Executor> executor) {
        this.timeSource = timeSource;
        this.executor = executor;
    }

    @Override
    public final Object get() {
        return new Binding<>(timeSource.get(), executor.get());
    }
}
