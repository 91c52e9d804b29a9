/*
 * Supplies a fresh AdServiceListener on every get call. It pulls an IntentResolver and an error
 * source from its two providers, reads the device info cache expiry at that moment, and passes the
 * result through the non-null check before returning it.
 */
package app.ads2;

/**
 * Creates an {@link AdServiceListener} from an {@link IntentResolver}, the device info cache
 * expiry and a {@link Preconditions.ErrorSource}.
 */
public final class AdServiceProvider implements Provider3 {

  public final Provider4<IntentResolver> videoProvider;
  public final Provider4<Preconditions.ErrorSource> listenerProvider;

  @Override
  public final Object get() {
    IntentResolver video = videoProvider.get();
    Preconditions.ErrorSource currentTimeProvider = listenerProvider.get();
    // The expiry is read on each call, so a changed setting reaches only listeners built
    // afterwards.
    AdServiceListener adServiceListener = new AdServiceListener<>(video, DeviceInfoCacheConfig.deviceInfoCacheExpiryMs.get().longValue(), currentTimeProvider);
    Preconditions.AdLogger.checkNotNull(adServiceListener, "Cannot return null from a non-@Nullable @Provides method");
    return adServiceListener;
  }

  public AdServiceProvider(Provider4<IntentResolver> videoProvider,
      Provider4<Preconditions.ErrorSource> listenerProvider) {
    this.videoProvider = videoProvider;
    this.listenerProvider = listenerProvider;
  }
}
