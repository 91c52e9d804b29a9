package app.ads2;

import android.content.Context;
import java.util.concurrent.Executor;

public final class ScheduledTaskProviderFactory implements Provider3 {
    public final Provider4<Executor> executorProvider;
    public final Provider4<Context> contextProvider;

    public ScheduledTaskProviderFactory(Provider4<Executor> executorProvider, Provider4<Context> contextProvider) {
        this.executorProvider = executorProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        return new ScheduledTaskProvider(executorProvider.get(), contextProvider.get());
    }
}
