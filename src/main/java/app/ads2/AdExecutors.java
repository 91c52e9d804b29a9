package app.ads2;

public abstract class AdExecutors {
  public static TaskExecutor BACKGROUND;
  public static Object DIRECT_EXECUTOR;
  public static Object backgroundExecutor;
  public static Object callbackExecutor;
  public static ListeningExecutor defaultExecutor;
  public static Object executor;
}
