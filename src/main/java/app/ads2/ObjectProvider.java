/*
 * Each get builds a new ExecutorComponent around the executor its source supplies at that call.
 */
package app.ads2;

public final class ObjectProvider implements Provider4 {
    public final Provider4<ListeningExecutor> executorSource;

    public ObjectProvider(Provider4<ListeningExecutor> valueSource) {
        this.executorSource = valueSource;
    }

    @Override
    public final Object get() {
        return new ExecutorComponent(this.executorSource.get());
    }
}
