package app.ads2;

/** Provides the executor listener callbacks are posted to: the main thread. */
public final class CallbackExecutorFactories implements Provider3 {
    public static final CallbackExecutorFactories INSTANCE = new CallbackExecutorFactories();

    @Override
    public final Object get() {
        return Executors2.mainExecutor;
    }
}
