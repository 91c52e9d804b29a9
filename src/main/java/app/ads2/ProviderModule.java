/*
 * Abstract base holding one CacheProvider in a public, mutable field.
 */
package app.ads2;

public abstract class ProviderModule {
  public CacheProvider value;
}
