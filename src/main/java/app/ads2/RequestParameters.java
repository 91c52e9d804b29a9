package app.ads2;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import java.util.List;
import settings.UserPreferences;

public final class RequestParameters {
    public final StageTracker parametersTracker;
    public final VersionInfo parametersVersionInfo;
    public final ApplicationInfo applicationInfo;
    public final String packageName;
    public final List<String> experimentIds;
    public final PackageInfo packageInfo;
    public final Provider4 signatureResult;
    public final UserPreferences parametersPreferences;
    public final String requestId;
    public final SignalAggregator signalAggregator;

    public RequestParameters(StageTracker parametersTracker, VersionInfo parametersVersionInfo, ApplicationInfo applicationInfo, String packageName, List<String> experimentIds, PackageInfo packageInfo, Provider4 signatureResult, UserPreferences parametersPreferences, String requestId, SignalAggregator signalAggregator) {
        this.parametersTracker = parametersTracker;
        this.parametersVersionInfo = parametersVersionInfo;
        this.applicationInfo = applicationInfo;
        this.packageName = packageName;
        this.experimentIds = experimentIds;
        this.packageInfo = packageInfo;
        this.signatureResult = signatureResult;
        this.parametersPreferences = parametersPreferences;
        this.requestId = requestId;
        this.signalAggregator = signalAggregator;
    }

}
