/*
 * Holds the request config, fetcher, executors and counters for a timed transform, passing only
 * the dispatcher up to TimedTransform.
 */
package app.ads2;

import java.util.concurrent.ScheduledExecutorService;
import java.util.regex.Pattern;

public final class AdLoader3 extends TimedTransform {
  /**
   * Group 1 captures everything after the prefix, so "Received error HTTP response code: 404"
   * yields "404".
   */
  public static final Pattern httpErrorPattern = Pattern.compile(
      "Received error HTTP response code: (.*)");

  public final AdRequestConfig2 config;
  public final StreamFetcher eventListener;
  public final ListeningExecutor executor;
  public final ScheduledExecutorService scheduler;
  public final SyncCounters urlResolver;

  public AdLoader3(EventDispatcher dispatcher,
      AdRequestConfig2 config,
      StreamFetcher eventListener,
      ListeningExecutor executor,
      ScheduledExecutorService scheduler,
      SyncCounters urlResolver) {
    super(dispatcher);

    this.config = config;
    this.eventListener = eventListener;
    this.executor = executor;
    this.scheduler = scheduler;
    this.urlResolver = urlResolver;
  }
}
