package app.ads2;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * The ad loading context of one ad component: its executors, a clock and the request builders it makes.
 */
public abstract class Clock {

  public abstract AdRequestBuilder4 create();

  public abstract Executor getExecutor();

  public abstract ScheduledExecutorService getScheduledExecutor();

  public abstract RequestBuilder newRequestBuilder();

  public abstract long now();
}
