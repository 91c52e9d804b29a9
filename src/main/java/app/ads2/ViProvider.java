/*
 * Each get() builds a fresh AdIdProvider through the static createVi, which callers can also use
 * directly to obtain it typed as AdSignalSource2.
 */
package app.ads2;

import app.ads2.Preconditions.AdLogger;

/** Provides an {@link AdSignalSource2}. */
public final class ViProvider implements Provider3 {

  public static AdSignalSource2 createVi() {
    AdIdProvider provider = new AdIdProvider();
    AdLogger.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method");
    return (AdSignalSource2) provider;
  }

  @Override
  public final Object get() {
    return createVi();
  }
}
