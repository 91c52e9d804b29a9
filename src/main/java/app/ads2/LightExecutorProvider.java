package app.ads2;

/** Provides the executor for light work, kept apart from the background pool. */
public final class LightExecutorProvider implements Provider3 {
    public static ListeningExecutor provideExecutor() {
        return Executors2.ioExecutor;
    }

    @Override
    public final Object get() {
        return provideExecutor();
    }
}
