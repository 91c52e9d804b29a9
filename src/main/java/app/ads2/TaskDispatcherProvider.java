package app.ads2;

import java.util.concurrent.Executor;

/** The root component's task dispatcher: runs its tasks on the background executor and posts to the root's event bus. */
public final class TaskDispatcherProvider implements Provider3 {
    public final Provider4<Executor> executor;
    public final Provider4<EventBus> eventBus;

    public TaskDispatcherProvider(Provider4<Executor> executor, Provider4<EventBus> eventBus) {
        this.executor = executor;
        this.eventBus = eventBus;
    }

    @Override
    public final Object get() {
        return new TaskDispatcher(executor.get(), eventBus.get());
    }
}
