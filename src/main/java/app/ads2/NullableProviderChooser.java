/*
 * Picks which ad provider to return on each get(), using the current request config and the
 * NULLABLE settings flag. All three providers are fetched every call, even though only one is
 * returned.
 */
package app.ads2;

import app.ads2.Preconditions.AdLogger;

/** Chooses between two ad providers based on the request config and a flag. */
public final class NullableProviderChooser<T> implements Provider3<T> {
  public final Provider4<AdSourceProvider> adSourceProvider;
  public final Provider4<ContextualSignalProvider> contextualSignalProvider;
  public final Provider4<AdRequestConfig2> requestConfigProvider;

  public NullableProviderChooser(
      Provider4<AdRequestConfig2> requestConfigProvider,
      Provider4<AdSourceProvider> adSourceProvider,
      Provider4<ContextualSignalProvider> contextualSignalProvider) {
    this.requestConfigProvider = requestConfigProvider;
    this.adSourceProvider = adSourceProvider;
    this.contextualSignalProvider = contextualSignalProvider;
  }

  @Override
  @SuppressWarnings("unchecked")
  public T get() {
    AdRequestConfig2 adRequestConfig = this.requestConfigProvider.get();
    AdSourceProvider realProvider = this.adSourceProvider.get();
    ContextualSignalProvider defProvider = this.contextualSignalProvider.get();
    // The real provider wins only when buildAdInfo() returns non-null and the flag is on; for
    // example, a null ad info falls back to the contextual provider whatever the flag.
    AdProvider nullableProvider =
        adRequestConfig.buildAdInfo() != null && AdsConfig.INSTANCE.settings.get(FlagKeys.NULLABLE)
            ? realProvider
            : defProvider;
    // The chosen provider goes through a not-null check before the unchecked cast to T.
    AdLogger.checkNotNull(
        nullableProvider,
        "Cannot return null from a non-@Nullable @Provides method");
    return (T) nullableProvider;
  }
}
