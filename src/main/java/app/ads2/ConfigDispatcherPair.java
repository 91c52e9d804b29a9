/*
 * Pairs an ad configuration with a task dispatcher; both are fixed once constructed.
 */
package app.ads2;

public class ConfigDispatcherPair {
  public final TaskDispatcher dispatcher;
  public final AdConfiguration configuration;

  public ConfigDispatcherPair(AdConfiguration configuration, TaskDispatcher dispatcher) {
    this.configuration = configuration;
    this.dispatcher = dispatcher;
  }
}
