package app.ads2;

import java.util.Set;

public final class SignalAggregator<T> {
    public final ListeningExecutor executor;
    public final Set<SignalSource> signalSources;

    public SignalAggregator(ListeningExecutor executor, Set<SignalSource> signalSources) {
        this.executor = executor;
        this.signalSources = signalSources;
    }
}
