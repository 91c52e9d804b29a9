package app.ads2;

import java.util.concurrent.Executor;

public final class AdEventProviderImpl implements Provider3 {
    public final Provider4<Executor> executorProvider;
    public final Provider4<ErrorLogEntry> errorLogEntryProvider;

    public AdEventProviderImpl(Provider4<Executor> executorProvider, Provider4<ErrorLogEntry> errorLogEntryProvider) {
        this.executorProvider = executorProvider;
        this.errorLogEntryProvider = errorLogEntryProvider;
    }

    @Override
    public final Object get() {
        return new AdEventProvider(executorProvider.get(), errorLogEntryProvider.get());
    }
}
