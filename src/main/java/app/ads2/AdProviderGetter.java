/*
 * Supplies the video controller held by a NativeAdViewBinder, reading the field again on each
 * get() call and raising an error if it is null instead of returning it.
 */
package app.ads2;

import app.ads2.Preconditions.AdLogger;

public final class AdProviderGetter implements Provider3 {
  public final NativeAdViewBinder provider;

  public AdProviderGetter(NativeAdViewBinder provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    VideoControllerHolder videoController = provider.videoController;
    AdLogger.checkNotNull(videoController, "Cannot return null from a non-@Nullable @Provides method");
    return videoController;
  }
}
