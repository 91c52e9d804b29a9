/*
 * Supplies the CacheProvider held in a ProviderModule's value field, and fails through
 * checkNotNull when that field is null.
 */
package app.ads2;

import app.ads2.Preconditions.AdLogger;

/** Provides the value held by a ProviderModule. */
public final class ProvidesFactory implements Provider3 {
  public final ProviderModule provider;

  public ProvidesFactory(ProviderModule module) {
    this.provider = module;
  }

  @Override
  public Object get() {
    return provideValue(provider);
  }

  /**
   * Reads the field on every call, so a later change to the module's value is picked up.
   */
  public static CacheProvider provideValue(ProviderModule instance) {
    CacheProvider result = instance.value;
    AdLogger.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
