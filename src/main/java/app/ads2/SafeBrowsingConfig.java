package app.ads2;

import java.util.List;

/**
 * The safe-browsing settings of an ad: whether reports are on, where they go, which resources and
 * headers they name and when (threat, ad threat, no threat) a report is sent.
 */
public final class SafeBrowsingConfig {
    public final String reportUrl;
    public final String clientId;
    public final List<String> resourceNames;
    public final List<String> reportedHeaders;
    public final boolean enabled;
    public final boolean screenshotsEnabled;
    public final boolean reportOnThreat;
    public final boolean reportOnAdThreat;
    public final boolean reportOnNoThreat;

    public SafeBrowsingConfig(String reportUrl, String clientId, List<String> resourceNames, List<String> reportedHeaders,
            boolean enabled, boolean screenshotsEnabled, boolean reportOnThreat, boolean reportOnAdThreat, boolean reportOnNoThreat) {
        this.reportUrl = reportUrl;
        this.clientId = clientId;
        this.resourceNames = resourceNames;
        this.reportedHeaders = reportedHeaders;
        this.enabled = enabled;
        this.screenshotsEnabled = screenshotsEnabled;
        this.reportOnThreat = reportOnThreat;
        this.reportOnAdThreat = reportOnAdThreat;
        this.reportOnNoThreat = reportOnNoThreat;
    }
}
