package app.ads2;

public final class AdRequestSummary {
    public final AdRequestInfo requestInfo;
    public final String adUnitId;
    public final Object consentState;

    public AdRequestSummary(AdRequestInfo requestInfo, String adUnitId, Object consentState) {
        this.requestInfo = requestInfo;
        this.adUnitId = adUnitId;
        this.consentState = consentState;
    }
}
