package app.ads2;

import java.util.Set;

public final class SignalAggregatorFactory<T> implements Provider3 {
    public final Provider4<ListeningExecutor> executor;
    public final Provider4<Set<SignalSource>> signalSources;

    public SignalAggregatorFactory(Provider4<ListeningExecutor> executor, Provider4<Set<SignalSource>> signalSources) {
        this.executor = executor;
        this.signalSources = signalSources;
    }

    @Override
    public final Object get() {
        return new SignalAggregator<T>(executor.get(), signalSources.get());
    }
}
