/*
 * Builds a new AdInfo on each get from the current values of three providers, read in this order:
 * context, SDK version info, request config.
 */
package app.ads2;

import android.content.Context;


/**
 * Provides an {@link AdInfo} built from the context, the SDK version info and the request config.
 */
public final class ContextProvider5 implements Provider3 {
  public final Provider4<Context> thisContextProvider;
  public final Provider4<SdkVersionInfo> sdkVersionInfoProvider;
  public final Provider4<AdRequestConfig2> parcelProvider;

  public ContextProvider5(
          Provider4<Context> alternativeContextProvider,
          Provider4<SdkVersionInfo> sdkVersionInfoProvider,
          Provider4<AdRequestConfig2> parcelProvider) {
    this.thisContextProvider = alternativeContextProvider;
    this.sdkVersionInfoProvider = sdkVersionInfoProvider;
    this.parcelProvider = parcelProvider;
  }

  @Override
  public final Object get() {
    AdInfo adInfo =
        new AdInfo(thisContextProvider.get(), sdkVersionInfoProvider.get(), parcelProvider.get());
    // A newly constructed object can't be null, so this check only upholds the provider's non-null
    // contract.
    Preconditions.checkNotNull(
        adInfo,
        "Cannot return null from a non-@Nullable @Provides method");
    return adInfo;
  }
}
