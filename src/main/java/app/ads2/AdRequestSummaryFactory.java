package app.ads2;

public final class AdRequestSummaryFactory implements Provider3 {
    public final Provider4<AdRequestInfo> requestInfoProvider;
    public final Provider4<String> adUnitIdProvider;
    public final Provider4 consentStateProvider;

    public AdRequestSummaryFactory(Provider4<AdRequestInfo> requestInfoProvider, Provider4<String> adUnitIdProvider, Provider4 consentStateProvider) {
        this.requestInfoProvider = requestInfoProvider;
        this.adUnitIdProvider = adUnitIdProvider;
        this.consentStateProvider = consentStateProvider;
    }

    @Override
    public final Object get() {
        return new AdRequestSummary(requestInfoProvider.get(), adUnitIdProvider.get(), consentStateProvider.get());
    }
}
