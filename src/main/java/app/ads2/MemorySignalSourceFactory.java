package app.ads2;

import android.content.Context;

public final class MemorySignalSourceFactory implements Provider3 {
    public final Provider4<ListeningExecutor> executorProvider;
    public final Provider4<Context> clientContextForMemory;

    public MemorySignalSourceFactory(Provider4<ListeningExecutor> executorProvider, Provider4<Context> clientContextForMemory) {
        this.executorProvider = executorProvider;
        this.clientContextForMemory = clientContextForMemory;
    }

    @Override
    public final Object get() {
        return new MemorySignalSource(executorProvider.get(), clientContextForMemory.get());
    }
}
