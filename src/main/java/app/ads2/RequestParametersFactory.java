package app.ads2;

import settings.UserPreferences;

public final class RequestParametersFactory implements Provider3 {
    public final Provider4<StageTracker> tracker;
    public final Provider4<VersionInfo> versionInfo;
    public final Provider4<android.content.pm.ApplicationInfo> applicationInfo;
    public final Provider4<String> packageName;
    public final Provider4<java.util.List<String>> experimentIds;
    public final Provider4<android.content.pm.PackageInfo> packageInfo;
    public final Provider4 signatureResult;
    public final Provider4<UserPreferences> preferences;
    public final Provider4<String> requestId;
    public final Provider4<SignalAggregator> signalAggregator;

    private RequestParametersFactory(Provider4<StageTracker> tracker, Provider4<VersionInfo> versionInfo, Provider4<android.content.pm.ApplicationInfo> applicationInfo, Provider4<String> packageName, Provider4<java.util.List<String>> experimentIds, Provider4<android.content.pm.PackageInfo> packageInfo, Provider4 signatureResult, Provider4<UserPreferences> preferences, Provider4<String> requestId, Provider4<SignalAggregator> signalAggregator) {
        this.tracker = tracker;
        this.versionInfo = versionInfo;
        this.applicationInfo = applicationInfo;
        this.packageName = packageName;
        this.experimentIds = experimentIds;
        this.packageInfo = packageInfo;
        this.signatureResult = signatureResult;
        this.preferences = preferences;
        this.requestId = requestId;
        this.signalAggregator = signalAggregator;
    }

    public static RequestParametersFactory create(Provider4 tracker, Provider4 versionInfo, Provider4 applicationInfo, Provider4 packageName, Provider4 experimentIds, Provider4 packageInfo, Provider4 signatureResult, Provider4 preferences, Provider4 requestId, Provider4 signalAggregator) {
        return new RequestParametersFactory(tracker, versionInfo, applicationInfo, packageName, experimentIds, packageInfo, signatureResult, preferences, requestId, signalAggregator);
    }

    @Override
    public final Object get() {
        // The signature result is handed on lazily, as createAdLoader does.
        return new RequestParameters(tracker.get(), versionInfo.get(), applicationInfo.get(), packageName.get(), experimentIds.get(), packageInfo.get(), DoubleCheckProvider.lazy(signatureResult), preferences.get(), requestId.get(), signalAggregator.get());
    }
}
