package app.ads2;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class ScheduledExecutorProvider implements Provider3 {
    public final Provider4<ThreadFactory> threadFactoryProvider;

    public ScheduledExecutorProvider(Provider4<ThreadFactory> threadFactoryProvider) {
        this.threadFactoryProvider = threadFactoryProvider;
    }

    @Override
    public final Object get() {
        return Executors.newScheduledThreadPool(1, threadFactoryProvider.get());
    }
}
