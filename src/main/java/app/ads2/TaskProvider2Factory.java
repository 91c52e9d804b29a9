package app.ads2;

import android.content.Context;
import java.util.concurrent.Executor;

public final class TaskProvider2Factory implements Provider3 {
    public final Provider4<Executor> executorProvider;
    public final Provider4<Context> contextProvider;

    public TaskProvider2Factory(Provider4<Executor> executorProvider, Provider4<Context> contextProvider) {
        this.executorProvider = executorProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        return new TaskProvider2((ListeningExecutor) executorProvider.get(), contextProvider.get());
    }
}
