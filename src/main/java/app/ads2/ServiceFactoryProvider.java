/*
 * Creates a new AdServiceFactory on each get() call from four providers. The fields named
 * settings, versionInfo and timeProvider hold the web view, ad configuration and SDK version
 * providers.
 */
package app.ads2;

import android.content.Context;

public final class ServiceFactoryProvider implements Provider3 {
  public final Provider4<Context> context;
  public final Provider4<AdWebView> settings;
  public final Provider4<AdConfiguration> versionInfo;
  public final Provider4<SdkVersionInfo> timeProvider;

  @Override
  public final Object get() {
    return new AdServiceFactory(
        context.get(), settings.get(), versionInfo.get(), timeProvider.get());
  }

  public ServiceFactoryProvider(Provider4<Context> context,Provider4<AdWebView> settings,Provider4<AdConfiguration> versionInfo,Provider4<SdkVersionInfo> timeProvider) {
    this.context = context;
    this.settings = settings;
    this.versionInfo = versionInfo;
    this.timeProvider = timeProvider;
  }
}
