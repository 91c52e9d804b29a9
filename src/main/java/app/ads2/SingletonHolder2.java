package app.ads2;

public final class SingletonHolder2 {

  public static final Provider4<java.util.concurrent.Executor> instance = BackgroundExecutorProvider::provideExecutor;
}
