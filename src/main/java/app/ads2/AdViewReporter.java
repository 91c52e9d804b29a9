/*
 * Toggler that, when toggled, sends the context, the SDK version, the ad type's string form and
 * the request info through the service locator's broadcast router.
 */
package app.ads2;

import android.content.Context;

import app.runtime.ServiceLocator;

public final class AdViewReporter implements Toggler {
  public final Context context;
  public final SdkVersionInfo sdkVersionInfo;
  public final AdConfiguration adRequest;
  public final AdRequestConfig2 requestConfig;

  public AdViewReporter(
      Context context, SdkVersionInfo sdkVersionInfo, AdConfiguration adRequest, AdRequestConfig2 requestConfig) {
    this.context = context;
    this.sdkVersionInfo = sdkVersionInfo;
    this.adRequest = adRequest;
    this.requestConfig = requestConfig;
  }

  @Override
  public final void toggle() {
    // The version, ad type and request info are read from the held objects at each toggle, not
    // captured at construction.
    ServiceLocator.INSTANCE
        .broadcastRouter
        .dispatch(context, sdkVersionInfo.version, adRequest.adType.toString(), requestConfig.requestInfo);
  }
}
