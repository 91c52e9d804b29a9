/*
 * Builds a new AdWrapper on every get call, from whatever registry the injected provider supplies
 * at that moment.
 */
package app.ads2;

/** Provides an AdWrapper instance. */
public final class AdWrapperProvider
    implements Provider3 {

  public final Provider4<NamedEntryRegistry> registryProvider;

  public AdWrapperProvider(Provider4<NamedEntryRegistry> registryProvider) {
    this.registryProvider = registryProvider;
  }

  @Override
  public final Object get() {
    return new AdWrapper(registryProvider.get());
  }
}
