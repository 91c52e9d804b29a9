package app.ads2;

public final class ObjectProvider implements Provider2 {
    public final ValueSource<ListeningExecutor> executorSource;

    public ObjectProvider(ValueSource<ListeningExecutor> valueSource) {
        this.executorSource = valueSource;
    }

    @Override
    public final Object get() {
        return new ExecutorComponent(this.executorSource.get());
    }
}
