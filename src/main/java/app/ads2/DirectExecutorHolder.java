package app.ads2;

/** Provides the executor that runs each task at once on the calling thread. */
public final class DirectExecutorHolder implements Provider3 {
    public static final DirectExecutorHolder INSTANCE = new DirectExecutorHolder();

    @Override
    public final Object get() {
        return Executors2.directExecutor;
    }
}
