package app.ads2;

import android.content.Context;

public final class ContextSignalSourceFactory implements Provider3 {
    public final Provider4<Context> moduleContextForSignals;
    public final Provider4<ListeningExecutor> executorProvider;

    public ContextSignalSourceFactory(Provider4<Context> moduleContextForSignals, Provider4<ListeningExecutor> executorProvider) {
        this.moduleContextForSignals = moduleContextForSignals;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        return new ContextSignalSource(moduleContextForSignals.get(), executorProvider.get());
    }
}
