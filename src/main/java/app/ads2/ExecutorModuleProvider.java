package app.ads2;

import android.content.Context;
import java.util.concurrent.Executor;

public final class ExecutorModuleProvider implements Provider3 {
    public final SharedState sharedInstance;
    public final Provider4<Context> contextHolder;
    public final NetworkModule module;
    public final Provider4<Executor> executorProvider;

    public ExecutorModuleProvider(SharedState sharedInstance, Provider4<Context> contextHolder, NetworkModule module, Provider4<Executor> executorProvider) {
        this.sharedInstance = sharedInstance;
        this.contextHolder = contextHolder;
        this.module = module;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        // The executor module: its type is not declared (raw field)
        throw new UnsupportedOperationException("The executor module is not available");
    }
}
