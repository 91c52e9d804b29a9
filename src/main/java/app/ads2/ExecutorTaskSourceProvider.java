package app.ads2;

public final class ExecutorTaskSourceProvider implements Provider3 {
    public ExecutorTaskSourceProvider() {
    }

    @Override
    public final Object get() {
        return new ExecutorTaskSource();
    }
}
