package app.ads2;

import android.content.Context;
import java.util.concurrent.Executor;

public final class LocaleProvider implements Provider3 {
    public final Provider4<Context> contextProvider;
    public final Provider4<Executor> executorProvider;

    public LocaleProvider(Provider4<Context> contextProvider, Provider4<Executor> executorProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        return new ListenableProvider(contextProvider.get(), (ListeningExecutor) executorProvider.get());
    }
}
