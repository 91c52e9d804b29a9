/*
 * Provider that returns the delegate's Clock as a TimeSource and throws when the delegate yields
 * null.
 */
package app.ads2;


public final class NonNullDelegateProvider implements Provider4 {

    public final Provider4<Clock> provider;

  public NonNullDelegateProvider(ContextBundle module, Provider4<Clock> provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    Clock clock = provider.get();
    Preconditions.checkNotNull(clock, "Cannot return null from a non-@Nullable @Provides method");
    return (TimeSource) clock;
  }
}
