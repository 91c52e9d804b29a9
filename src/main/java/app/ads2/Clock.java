package app.ads2;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * The root of the ads graph (AdsComponent): its executors, a clock and the builders of the sessions and requests it makes.
 */
public abstract class Clock {

  public abstract AdRequestBuilder4 create();

  public abstract Executor getExecutor();

  public abstract ScheduledExecutorService getScheduledExecutor();

  public abstract RequestBuilder newRequestBuilder();

  public abstract long now();

  public abstract NewSignalsSession newSignalsSession();

  public abstract LoggingSession newLoggingSession();

  public abstract ThreadPoolSession newThreadPool();

  public abstract ScheduledSession newScheduledSession();
}
