package app.ads2;

import java.util.Set;
import java.util.concurrent.Executor;

/** The deliverables of one value type, with the executor their sinks are delivered on. */
public final class DeliverableSet<T> {
    public final Executor executor;
    public final Set<?> deliverables;

    public DeliverableSet(Executor executor, Set<?> deliverables) {
        this.executor = executor;
        this.deliverables = deliverables;
    }
}
