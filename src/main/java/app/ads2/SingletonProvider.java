package app.ads2;

/** The graph's background executor. */
public final class SingletonProvider {
    private SingletonProvider() {
    }

    public static ListeningExecutor create() {
        return Executors2.executor;
    }
}
