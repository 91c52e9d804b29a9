package app.ads2;

public final class SingletonHolder2 {

  /** The background ListeningExecutor; the graph hands it on both as an Executor and as a ListeningExecutor. */
  @SuppressWarnings("rawtypes")
  public static final Provider4 instance = (Provider4<ListeningExecutor>) BackgroundExecutorProvider::provideExecutor;
}
