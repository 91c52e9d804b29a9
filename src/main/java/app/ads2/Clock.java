package app.ads2;

public abstract class Clock {
  public static Object SYSTEM;

  public abstract AdRequestBuilder4 create();

  public abstract AdTaskFactoryBuilder createBuilder();

  public abstract void getExecutor();

  public abstract Object getScheduledExecutor();

  public abstract LoggingSession newLoggingSession();

  public abstract RequestBuilder newRequestBuilder();

  public abstract ScheduledSession newScheduledSession();

  public abstract NewSignalsSession newSignalsSession();

  public abstract ThreadPoolSession newThreadPool();

  public abstract Object now();
}
