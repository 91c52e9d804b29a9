/*
 * Builds a new AdRequestParams on each get call from a fresh unique id and the values pulled from
 * the version-info, JSON and format-name providers. It also passes a flag that is true only when
 * the format string is exactly "native". The result is checked as non-null before it is returned.
 */
package app.ads2;

import org.json.JSONObject;

public final class BridgeFactory implements Provider4 {
    public final Provider4<AdConfiguration> settingsProvider;
    public final Provider4<SdkVersionInfo> configProvider;
    public final Provider4<JSONObject> jsonProvider;
    public final Provider4<String> nameProvider;

    public BridgeFactory(Provider4<AdConfiguration> settingsProvider, Provider4<SdkVersionInfo> configProvider, Provider4<JSONObject> jsonProvider, Provider4<String> nameProvider) {
        this.settingsProvider = settingsProvider;
        this.configProvider = configProvider;
        this.jsonProvider = jsonProvider;
        this.nameProvider = nameProvider;
    }

    @Override
    public final Object get() {
        AdConfiguration config = this.settingsProvider.get();
        SdkVersionInfo versionInfo = this.configProvider.get();
        JSONObject json = this.jsonProvider.get();
        String format = this.nameProvider.get();
        // String.equals is case-sensitive and returns false for a null format, so "Native" or null
        // both give false.
        boolean equals = "native".equals(format);
        ads.internal.AdUtil adUtil = app.runtime.ServiceLocator.INSTANCE.urlNavigatorFactory;
        String id = ads.internal.AdUtil.getUniqueId();
        AdRequestParams params = new AdRequestParams(id, versionInfo, format, json, equals);
        Preconditions.AdLogger.checkNotNull(params, "Cannot return null from a non-@Nullable @Provides method");
        return params;
    }
}
