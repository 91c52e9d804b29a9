/*
 * Pairs an error source named context with a ConfigSource2 provider; both are final.
 */
package app.ads2;

public class ContextImpl {
  public final ConfigSource2 provider;
  public final Preconditions.ErrorSource context;

  public ContextImpl(Preconditions.ErrorSource context, ConfigSource2 provider) {
    this.context = context;
    this.provider = provider;
  }
}
