/*
 * Builds a fresh DeliverableSet on each get call. It pairs the executor from one provider with the
 * deliverable set from another, and it queries both providers again every time.
 */
package app.ads2;

import java.util.Set;
import java.util.concurrent.Executor;

public final class ExecutorSetProvider4<T> implements Provider3 {
    public final Provider4<Executor> executorProvider;
    public final Provider4<Set<Deliverable<? extends Sink<T>>>> deliverablesProvider;

    @Override
    public final Object get() {
        Executor executor = executorProvider.get();
        Set set = deliverablesProvider.get();
        return new DeliverableSet<>(executor, set);
    }

    public ExecutorSetProvider4(Provider4<Executor> executorProvider, Provider4<Set<Deliverable<? extends Sink<T>>>> deliverablesProvider) {
        this.executorProvider = executorProvider;
        this.deliverablesProvider = deliverablesProvider;
    }
}
