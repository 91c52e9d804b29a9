package app.ads2;

/** Provides the background executor the ad loading steps run on. */
public final class BackgroundExecutorProvider implements Provider3 {
    public static ListeningExecutor provideExecutor() {
        return Executors2.executor;
    }

    @Override
    public final Object get() {
        return provideExecutor();
    }
}
