/*
 * Provider that builds a new AdRequestParams on each call from the current SDK version info, the
 * cached token and the unique id from AdUtil.
 */
package app.ads2;

import org.json.JSONObject;

import app.ads2.Preconditions.AdLogger;
import app.runtime.ServiceLocator;
import ads.internal.AdUtil;

public final class DeviceInfoFactory implements Provider3 {
  public final Provider4<SdkVersionInfo> versionInfoProvider;
  public final Provider4<String> cachedTokenProvider;

  public DeviceInfoFactory(Provider4<SdkVersionInfo> versionInfoProvider, Provider4<String> cachedTokenProvider) {
    this.versionInfoProvider = versionInfoProvider;
    this.cachedTokenProvider = cachedTokenProvider;
  }

  @Override
  public final Object get() {
    SdkVersionInfo versionInfo = this.versionInfoProvider.get();
    String cachedToken = this.cachedTokenProvider.get();
    AdUtil adUtil = ServiceLocator.INSTANCE.urlNavigatorFactory;
    String uniqueId = AdUtil.getUniqueId();
    JSONObject jSONObject = new JSONObject();
    // A fresh, empty JSONObject is passed in each time, so no two params objects share it; true is
    // passed as the last argument.
    AdRequestParams params = new AdRequestParams(uniqueId, versionInfo, cachedToken, jSONObject, true);
    AdLogger.checkNotNull(params, "Cannot return null from a non-@Nullable @Provides method");
    return params;
  }
}
