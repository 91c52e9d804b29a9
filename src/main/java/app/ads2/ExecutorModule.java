package app.ads2;

/** Provides the SDK's background executor to the components. */
public final class ExecutorModule {
  public static ListeningExecutor provideExecutor() {
    return Executors2.executor;
  }
}
