package app.ads2;

/** Provides the background executor. */
public final class BackgroundExecutorFactory implements Provider3 {
    public static ListeningExecutor executor() {
        return Executors2.executor;
    }

    @Override
    public final Object get() {
        return executor();
    }
}
