/*
 * Creates a new TimedTask on each get from the current TaskProvider2 and ErrorSource, with a fixed
 * value of 10000L. A freshly constructed object is never null, so the null check cannot fail here.
 */
package app.ads2;

public final class TimedTaskProvider implements Provider3 {
    public final Provider4<TaskProvider2> contextProvider;
    public final Provider4<Preconditions.ErrorSource> listenerProvider;

    public TimedTaskProvider(Provider4<TaskProvider2> contextProvider, Provider4<Preconditions.ErrorSource> listenerProvider) {
        this.contextProvider = contextProvider;
        this.listenerProvider = listenerProvider;
    }

    @Override
    public final Object get() {
        TimedTask task = new TimedTask<>(this.contextProvider.get(), 10000L, this.listenerProvider.get());
        Preconditions.AdLogger.checkNotNull(task, "Cannot return null from a non-@Nullable @Provides method");
        return task;
    }
}
