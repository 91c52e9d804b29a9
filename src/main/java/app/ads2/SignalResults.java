package app.ads2;

import java.util.Set;

public final class SignalResults<T> {
    public final Object executor;
    public final Set collectors;

    public SignalResults(Object executor, Set collectors) {
        this.executor = executor;
        this.collectors = collectors;
    }
}
