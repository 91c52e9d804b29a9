package app.ads2;

public final class AdInfoCollectorFactory implements Provider3 {
    public final Provider4 appSettingsProvider;
    public final Provider4 taskRunnerProvider;
    public final Provider4<RequestConfig> requestConfigProvider;
    public final Provider4<AdUnitInfo> adUnitInfoProvider;

    public AdInfoCollectorFactory(Provider4 appSettingsProvider, Provider4 taskRunnerProvider, Provider4<RequestConfig> requestConfigProvider, Provider4<AdUnitInfo> adUnitInfoProvider) {
        this.appSettingsProvider = appSettingsProvider;
        this.taskRunnerProvider = taskRunnerProvider;
        this.requestConfigProvider = requestConfigProvider;
        this.adUnitInfoProvider = adUnitInfoProvider;
    }

    @Override
    public final Object get() {
        return new AdInfoCollector(appSettingsProvider.get(), taskRunnerProvider.get(), requestConfigProvider.get(), adUnitInfoProvider.get());
    }
}
