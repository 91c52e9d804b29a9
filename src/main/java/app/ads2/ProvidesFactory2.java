/*
 * Provides the requestData of a held AdapterRequest as a LinkEvent; get and the static
 * provideValue share one path, which rejects null through checkNotNull.
 */
package app.ads2;

public final class ProvidesFactory2 implements Provider3 {
  public final AdapterRequest module;

  public ProvidesFactory2(AdapterRequest module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return provideValue(module);
  }

  /**
   * Static, so it works without a factory instance.
   */
  public static LinkEvent provideValue(AdapterRequest instance) {
    LinkEvent value = instance.requestData;
    Preconditions.AdLogger.checkNotNull(value, "Cannot return null from a non-@Nullable @Provides method");
    return value;
  }
}
