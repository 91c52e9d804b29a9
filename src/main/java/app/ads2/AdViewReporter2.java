package app.ads2;

import android.content.Context;

public final class AdViewReporter2 {
    public final Context context;
    public final VersionInfo versionInfo;
    public final AdRequestInfo requestInfo;
    public final AdReportConfig reportConfig;

    public AdViewReporter2(Context context, VersionInfo versionInfo, AdRequestInfo requestInfo, AdReportConfig reportConfig) {
        this.context = context;
        this.versionInfo = versionInfo;
        this.requestInfo = requestInfo;
        this.reportConfig = reportConfig;
    }
}
