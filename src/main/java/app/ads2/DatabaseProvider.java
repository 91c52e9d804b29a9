/*
 * Supplies a SafeBrowsingManager built from a context, SDK version info, ad configuration and
 * signal collector, each read from its provider on every get. The manager is made only when the
 * configuration carries settings; otherwise get returns null. create is a static factory
 * equivalent to the constructor.
 */
package app.ads2;

import android.content.Context;

public final class DatabaseProvider implements Provider3 {
  public final Provider4<Context> context;
  public final Provider4<SdkVersionInfo> sdkVersionInfo;
  public final Provider4<AdConfiguration> adConfiguration;
  public final Provider4<ISignalCollector> signalCollector;

  public DatabaseProvider(
      RetryPolicy unused,
      Provider4<Context> context,
      Provider4<SdkVersionInfo> sdkVersionInfo,
      Provider4<AdConfiguration> adConfiguration,
      Provider4<ISignalCollector> signalCollector) {
    this.context = context;
    this.sdkVersionInfo = sdkVersionInfo;
    this.adConfiguration = adConfiguration;
    this.signalCollector = signalCollector;
  }

  public static DatabaseProvider create(
      RetryPolicy unused,
      Provider4<Context> context,
      Provider4<SdkVersionInfo> sdkVersionInfo,
      Provider4<AdConfiguration> adConfiguration,
      Provider4<ISignalCollector> signalCollector) {
    return new DatabaseProvider(
        unused,
        context,
        sdkVersionInfo,
        adConfiguration,
        signalCollector);
  }

  @Override
  public final Object get() {
    // All four providers are called before the settings check, so each get reads them even when it
    // returns null.
    Context context = this.context.get();
    SdkVersionInfo sdkVersionInfo = this.sdkVersionInfo.get();
    AdConfiguration adConfiguration = this.adConfiguration.get();
    ISignalCollector signalCollector = this.signalCollector.get();
    AdStatus adStatus = adConfiguration.settings;
    // The request ID comes from adConfiguration.requestInfo, so requestInfo must be non-null
    // whenever settings are present.
    return (adStatus != null)
        ? new SafeBrowsingManager(
            context,
            sdkVersionInfo,
            adStatus,
            adConfiguration.requestInfo.requestId,
            signalCollector)
        : null;
  }
}
